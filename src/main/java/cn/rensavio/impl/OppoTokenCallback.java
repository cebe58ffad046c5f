/*
 * Second step of the Oppo login chain, reached only from OppoLoginCallback. It parses the token
 * reply as JSON, stores the token and ssoid on the OppoCommonSdk two owners up, and then requests
 * the user info, handing that reply to OppoUserInfoCallback. A failed request or unparsable reply
 * ends the chain with a -1 login failure.
 */
package cn.rensavio.impl;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class OppoTokenCallback implements ApiCallback {
    final OppoLoginCallback owner;

    OppoTokenCallback(OppoLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resultMsg) {
        try {
            JSONObject obj = new JSONObject(resultMsg);
            // The values are stored on OppoCommonSdk so that OppoUserInfoCallback can read them; a
            // missing "token" or "ssoid" key throws JSONException and is reported as a failure.
            owner.owner.token = obj.getString("token");
            owner.owner.ssoId = obj.getString("ssoid");
            GameCenterSDK.getInstance().doGetUserInfo(
                    new ReqUserInfoParam(owner.owner.token, owner.owner.ssoId),
                    new OppoUserInfoCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
            CallbackUtil.loginFailed(owner.owner.activity, owner.owner.callBack, -1);
        }
    }

    @Override
    public void onFailure(String resultMsg, int resultCode) {
        LogUtil.log("doGetTokenAndSsoid.onFailure");
        CallbackUtil.loginFailed(owner.owner.activity, owner.owner.callBack, -1);
    }

}
