/*
 * First step of the Oppo login chain: on success it asks GameCenterSDK for the token and ssoid and
 * hands the reply to OppoTokenCallback. On failure it reports a login failure with code -1 through
 * the owning OppoCommonSdk's activity and callback.
 */
package cn.rensavio.impl;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class OppoLoginCallback implements ApiCallback {
    final OppoCommonSdk owner;

    OppoLoginCallback(OppoCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resultMsg) {
        GameCenterSDK.getInstance().doGetTokenAndSsoid(new OppoTokenCallback(this));

    }

    @Override
    public void onFailure(String resultMsg, int resultCode) {
        LogUtil.log("doLogin.onFailure");
        CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
    }
}
