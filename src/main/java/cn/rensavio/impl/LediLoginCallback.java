/*
 * Receives init and login results from the Operate API and turns them into ChannelSdk callbacks on
 * the owning LediCommonSdk. A login stores the ids on the owner, publishes the account data as
 * session JSON, reports success and then shows the float view.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ledi.util.CallbackListener;
import com.ledi.util.Operate;

import org.json.JSONException;
import org.json.JSONObject;

class LediLoginCallback implements CallbackListener {
    final LediCommonSdk owner;

    LediLoginCallback(LediCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void loginReback(String sId, String uId) {
        // Storing the ids first is what unlocks pay and submitExtendData on the owner.
        owner.sessionId = sId;
        owner.userId = uId;
        JSONObject accountInfo = new JSONObject();
        try {
            accountInfo.put("uid", uId);
            accountInfo.put("session_id", sId);
            accountInfo.put("pid", 1);
            accountInfo.put("channel", "44755");
            accountInfo.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
            // Session data is set before loginSuccess; the user id is passed twice, and the
            // channel string equals the owner's channelId.
            CommonBackLoginInfo.getInstance().setSessionData(accountInfo);
            CallbackUtil.loginSuccess(owner.activity, owner.userId,
                    owner.userId, "44755", owner.callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when building the JSON fails, and hands over the owner's back-key listener.
        Operate.showFloatView(owner.activity, 0, 0, true, owner.keyBackListener);
    }

    @Override
    public void loginBackKey(boolean register) {
    }

    @Override
    public boolean init(boolean isLoad) {
        // A false result makes every later login call on the owner do nothing.
        owner.sdkLoaded = isLoad;
        System.out.println("isLoad-------" + isLoad);
        if (owner.sdkLoaded) {
            owner.callBack.initOnFinish("初始化成功", 0);
        } else {
            owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
        }
        return isLoad;
    }

}
