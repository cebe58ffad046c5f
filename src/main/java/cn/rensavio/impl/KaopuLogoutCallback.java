/*
 * Handles Kaopu account-switch and logout events, reaching the KaopuSdk instance through the auth
 * callback that registered this listener.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.kaopu.supersdk.callback.KPLogoutCallBack;

class KaopuLogoutCallback implements KPLogoutCallBack {
   
    final KaopuAuthCallback authCallback;

    KaopuLogoutCallback(KaopuAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    @Override
    public void onSwitch() {
        // Setting this flag makes the next KaopuSdk.relogin call clear it and return without
        // calling logoutAccount, because the switch has already happened.
        authCallback.sdk.switchingAccount=true;
        LogUtil.log("onSwitch");
        authCallback.sdk.callBack.ReloginOnFinish("切换成功", 1);
    }

    @Override
    public void onLogout() {
        LogUtil.log("onLogout");
        // A logout immediately starts a fresh login with no previous login info.
        authCallback.sdk.login(KaopuSdk.activity,null);
    }
}
