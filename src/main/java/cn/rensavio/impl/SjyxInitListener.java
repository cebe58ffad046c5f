/*
 * Maps the SDK's init outcome to initOnFinish. Success reports code 0 and fail reports -1, and the
 * SDK's message is ignored.
 */
package cn.rensavio.impl;

import com.sijiu7.common.InitListener;

class SjyxInitListener implements InitListener {

    final SjyxSdkImpl owner;

    SjyxInitListener(SjyxSdkImpl owner) {
        this.owner = owner;
    }

    public void fail(String arg0) {
        this.owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }

    public void Success(String arg0) {
        this.owner.callBack.initOnFinish("初始化成功", 0);
    }
}
