/*
 * Reports the outcome of Kaopu SDK authorization as the common init result. Success gives code 0
 * and then registers a KaopuLogoutCallback, while failure gives -1 and registers no logout
 * listener.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kaopu.supersdk.callback.KPAuthCallBack;

/**
 * Handles Kaopu login outcomes.
 */
class KaopuAuthCallback implements KPAuthCallBack {
   
    final KaopuSdk sdk;

    KaopuAuthCallback(KaopuSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onAuthSuccess() {
        LogUtil.log("onAuthSuccess");
        sdk.callBack.initOnFinish("初始化成功", 0);
        KPSuperSDK.registerLogoutCallBack(new KaopuLogoutCallback(this));
    }

    @Override
    public void onAuthFailed() {
        LogUtil.log("onAuthFailed");
        sdk.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
