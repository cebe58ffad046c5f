package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.model.UserInfo;

class KaopuLoginCallback implements KPLoginCallBack {
   
    final KaopuSdk sdk;
    
    KaopuLoginCallback(KaopuSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        LogUtil.log("onLoginSuccess");
        // userId is static and shared, and KaopuSdk.submitExtendData stays silent until it is
        // non-empty. The name is kept on this sdk instance.
        KaopuSdk.userId = userInfo.getUserid();
        sdk.userName = userInfo.getUsername();
        CallbackUtil.loginSuccess(KaopuSdk.activity, KaopuSdk.userId, sdk.userName, "kaopu", sdk.callBack);

    }

    @Override
    public void onLoginFailed() {
        LogUtil.log("onLoginFailed");
        // Failure and user cancel both end in notifyLoginFailed, so the game sees code -1 for
        // either and cannot tell them apart.
        sdk.notifyLoginFailed();
    }

    @Override
    public void onLoginCanceled() {
        sdk.notifyLoginFailed();
    }
}
