/*
 * Receives the result of platform.init in SogouSdkAdapter. Success reports init code 0; failure
 * reports -1 with a fixed message, whatever error code and text arrive.
 */
package cn.rensavio.impl;

import com.sogou.gamecenter.sdk.listener.InitCallbackListener;

class SogouInitListener implements InitCallbackListener {
    final SogouSdkAdapter adapter;

    SogouInitListener(SogouSdkAdapter sogamesdk) {
        adapter = sogamesdk;
    }

    public void initSuccess() {
        adapter.callBack.initOnFinish("初始化成功", 0);
    }

    public void initFail(int i, String s) {
        adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
