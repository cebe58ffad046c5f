/*
 * Handles login results from PptvSdk.login. A success starts the floating window once per PptvSdk
 * instance, stores the user id in the static PptvSdk.userId and reports success under "pptv". A
 * cancel reports failure -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.pptv.vassdk.aservice.login.ALoginResult;
import com.pptv.vassdk.plug.agent.Listener.LoginListener;
import com.pptv.vassdk.plug.agent.PptvVasPlugAgent;

class PptvLoginListener implements LoginListener {
    final PptvSdk sdk;

    PptvLoginListener(PptvSdk sdk) {
        this.sdk = sdk;
    }

    public void onLoginSuccess(ALoginResult result) {
        LogUtil.log("登录成功");

        // floatWindowShown also gates the later start and stop calls in PptvSdk.setFloatVisible
        // and release.
        if (!sdk.floatWindowShown) {
            LogUtil.log("已开启浮窗");
            // 显示浮标
            PptvVasPlugAgent.getInstance().startFwindow(sdk.activity);
            sdk.floatWindowShown = true;
        }

        PptvSdk.userId = "" + result.getUserId();

        CallbackUtil.loginSuccess(sdk.activity, PptvSdk.userId, result.getUserName(), "pptv", sdk.callback);

    }

    @Override
    public void onLoginCancel() {
        CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
    }
}
