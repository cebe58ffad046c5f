package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.benshouji.fulibaoandroidsdk.ILoginResult;

import org.json.JSONException;
import org.json.JSONObject;

class BsjLoginResultListener implements ILoginResult {
    final BsjSdkImpl owner;

    BsjLoginResultListener(BsjSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginResult(String uid,
                              String token, int result, String signType) {
        if (result == 0) {
            BsjSdkImpl.userId = uid;
            owner.userToken = uid;
            JSONObject sessionInfo = new JSONObject();
            try {
                sessionInfo.put("token", token);
                sessionInfo.put("channel", "bsj");
                sessionInfo.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                CommonBackLoginInfo.getInstance().setSessionData(
                        sessionInfo);
                CommonBackLoginInfo.getInstance().hasCheck = false;
                CallbackUtil.loginSuccess(owner.activity, BsjSdkImpl.userId, owner.userToken,
                        "bsj",owner.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
        }
    }
}
