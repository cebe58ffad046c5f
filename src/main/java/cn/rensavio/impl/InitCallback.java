/*
 * Turns the init result from the SDK into the static callback on CommonSdkImpl3k after logging the
 * code and description. Code 0 reports success with 0, and any other code reports failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.sdk.api.InitCallBack;

class InitCallback implements InitCallBack {
    final CommonSdkImpl3k owner;

    InitCallback(CommonSdkImpl3k commonSdkImpl3k) {
        this.owner = commonSdkImpl3k;
    }

    @Override
    public void callback(int code, String arg1) {
        LogUtil.log("code: " + code + " ,desc: " + arg1);
        if (code == 0) {// 初始化成功
            CommonSdkImpl3k.callBack.initOnFinish("初始化成功", 0);
        } else {// 初始化失败
            CommonSdkImpl3k.callBack.initOnFinish("初始化失败", -1);
        }

    }

}
