/*
 * Handles a successful GSY login by storing a session object in the shared login info singleton,
 * then asking CallbackUtil to verify the session. The session object holds the token, the fixed
 * channel "gsy" and the game id. The adapter's handler is passed along with that request, and
 * GsyLoginHandler acts on message code 200.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.release.sdk.listener.GsyLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/** GSY SDK登录回调监听器，保存登录令牌并交由外层校验登录。 */
class GsyLoginCallback implements GsyLoginListener {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /**
     * 构造登录回调。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     */
    GsyLoginCallback(GsySdkAdapter sdk) {
        owner = sdk;
    }

    /** GSY 登录成功时的回调，接收登录令牌。 */
    @Override
    public void loginSuccess(String token) {
        // 组装会话数据
        JSONObject jsonObject = new JSONObject();
        // If any put throws, setSessionData and hasCheck are skipped and the exception is only
        // printed, but verifySession below still runs.
        try {
            jsonObject.put("token", token);
            jsonObject.put("channel", "gsy");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
            // 保存登录会话数据
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 交由外层校验登录，结果经 handler 返回
        CallbackUtil.verifySession(owner.activity, "", "", "gsy", owner.callBack, owner.handler);
    }

    /** GSY 登录失败时的回调。 */
    @Override
    public void loginFail(String msg) {
    }
}
