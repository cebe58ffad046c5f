/*
 * Handles BDGameSDK account-switch results for BaiduChannel. Codes -20 and -21 clear the shared
 * uid and report ReloginOnFinish with 1. Other non-zero codes report 1 without touching uid. Code
 * 0 loads the new uid, reports 4 and fills CommonBackLoginInfo as a changed user with fresh
 * session JSON. It then calls CallbackUtil.reloginSuccess and posts 1234 to show the float view.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

class SwitchAccountResponse implements IResponse<Void> {
    final BaiduChannel owner;
    /**
     * Activity given when the switch was requested; reloginSuccess reports against it.
     */
    final Activity activity;

    SwitchAccountResponse(BaiduChannel baiduChannel, Activity activity) {
        this.owner = baiduChannel;
        this.activity = activity;

    }

    @Override
    public void onResponse(int resultCode, String resultDesc, Void extraData) {
        handleSwitchResult(resultCode, resultDesc, extraData);
    }

    public void handleSwitchResult(int code, String arg1, Void arg2) {

        Log.i("123", "BDGameSDK.切换.onResponse");
        switch (code) {
            case -20:
                BaiduChannel.uid = null;
            // Case -20 has no break and falls into -21, so both codes clear uid and report code 1.
            case -21:
                owner.callBack.ReloginOnFinish("切换账号成功", 1);
                BaiduChannel.uid = null;
                break;
            case 0:
                BaiduChannel.uid = BDGameSDK.getLoginUid();
                // ReloginOnFinish with 4 fires before the CommonBackLoginInfo fields below are
                // updated.
                owner.callBack.ReloginOnFinish("切换账号成功", 4);
                CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
                info.userId = BaiduChannel.uid;
                info.statusCode = 0;// 返回状态
                info.isChangeUser = true;
                info.userName = BaiduChannel.uid;
                // Milliseconds since the epoch, stored as a string.
                info.timestamp = "" + System.currentTimeMillis();

                // 组合成新登录格式
                JSONObject object = new JSONObject();
                try {
                    object.put("AppID", Integer.valueOf(owner.keyIds[0]));
                    object.put("AccessToken", BDGameSDK.getLoginAccessToken());
                    object.put("channel", "duoku");
                    // game_id is looked up from the static BaiduChannel.activity, whereas
                    // reloginSuccess below uses the activity held by this response.
                    object.put("game_id", PhoneInfoUtil.getGameId(BaiduChannel.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(object);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A JSONException above skips the session data, but reloginSuccess still runs with
                // the filled info.
                CallbackUtil.reloginSuccess(activity, info, "duoku", owner.callBack);
                // 显示浮动窗口

                Message message = new Message();
                message.what = 1234;
                owner.handler.sendMessage(message);
                break;
            default:
                owner.callBack.ReloginOnFinish("切换账号成功", 1);
                break;

        }

    }
}
