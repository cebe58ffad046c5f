/*
 * Maps the SDK's pay result to the game callback: success sends 0, any failure sends -2, and the
 * message and result code are not passed on.
 */
package cn.rensavio.impl;

import com.nearme.game.sdk.callback.ApiCallback;

import cn.draritro.commonsdk.util.CallbackUtil;

class OppoPayCallback implements ApiCallback {
    final OppoCommonSdk owner;

    OppoPayCallback(OppoCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resultMsg) {
        CallbackUtil.notifyPayResult(owner.callBack, 0);
    }

    @Override
    public void onFailure(String resultMsg, int resultCode) {
        CallbackUtil.notifyPayResult(owner.callBack, -2);
    }
}
