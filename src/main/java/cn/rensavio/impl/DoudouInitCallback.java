/*
 * Receives the FHSDK initialization result and forwards it to the callback captured at init. The
 * string comparison amounts to checking resultCode == 0. Zero reports success with 0, and any
 * other code reports failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouInitCallback implements FHSDK.Callback {

    final DoudouSdk sdk;
    final CommonSdkCallBack callBack;

    DoudouInitCallback(DoudouSdk sdk, CommonSdkCallBack callBack) {
        this.sdk = sdk;
        this.callBack = callBack;
    }

    @Override
    public void callback(int resultCode, String resultMsg, Map<String, String> temp) {
        LogUtil.log(resultMsg + "", "InitSDK...");
        if ("0".equals("" + resultCode)) {
            callBack.initOnFinish("初始化成功", 0);
        }else {
            callBack.initOnFinish("初始化失败", -1);
        }
    }
}
