/*
 * Relays the three iapppay login outcomes to the game's callback through the owning SamsungSdk.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.iapppay.interfaces.callback.IPayLoginCallBack;

class SamsungLoginListener implements IPayLoginCallBack {

    final SamsungSdk sdk;

    SamsungLoginListener(SamsungSdk samsungSdk) {
        sdk = samsungSdk;
    }

    public void onSuccess(String merchantId, String openid, String unixTime) {
        LogUtil.log("三星游戏startLogin.onSuccess");
        // The open id goes into the static SamsungSdk.userId, which pay and submitExtendData read
        // later, and is passed as both user ids.
        SamsungSdk.userId = openid;
        CallbackUtil.loginSuccess(sdk.activity, SamsungSdk.userId, SamsungSdk.userId, "samsungyx", sdk.callback);
        
    }

    public void onFaild(String merchantId, String appId) {
        LogUtil.log("三星游戏startLogin.onFaild");
        // Failure and cancel both report code -1, so the game cannot tell them apart.
        CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
        
    }

    public void onCanceled() {
        LogUtil.log("三星游戏startLogin.onCanceled");
        CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
    }
}
