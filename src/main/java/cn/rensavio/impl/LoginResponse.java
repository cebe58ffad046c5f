/*
 * Handles BDGameSDK login results for BaiduChannel. Code -20 (cancel) reports failure flag 2
 * through notifyLogin, and any unlisted code reports flag -1. Code 0 stores the uid in the static
 * BaiduChannel.uid and builds session JSON for CommonBackLoginInfo. It then reports success and
 * posts message 1234 so the handler shows the float view.
 */
package cn.rensavio.impl;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponse implements IResponse<Void> {
    final BaiduChannel owner;

    LoginResponse(BaiduChannel baiduChannel) {
        this.owner = baiduChannel;
    }

    @Override
    public void onResponse(int resultCode, String resultDesc, Void extraData) {
        handleLoginResult(resultCode, resultDesc, extraData);
    }

    public void handleLoginResult(int code, String arg1, Void arg2) {
        switch (code) {
            case -20:// 取消登录
                LogUtil.log("取消登录");
                // 通知登录失败弹窗

                owner.notifyLogin(2);
                break;
            case 0:// 登录成功
                LogUtil.log("登录成功");
                BaiduChannel.uid = BDGameSDK.getLoginUid();
                // 组合成新登录格式
                JSONObject object = new JSONObject();
                try {
                    // keyIds[0] must parse as an int; Integer.valueOf otherwise throws
                    // NumberFormatException, which this catch does not cover.
                    object.put("AppID", Integer.valueOf(owner.keyIds[0]));
                    object.put("AccessToken", BDGameSDK.getLoginAccessToken());
                    object.put("channel", "duoku");
                    object.put("game_id", PhoneInfoUtil.getGameId(BaiduChannel.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(object);
                    // A JSONException skips both setSessionData and hasCheck, but loginSuccess
                    // below still runs.
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The uid is passed for both the user id and the user name arguments.
                CallbackUtil.loginSuccess(BaiduChannel.activity, BaiduChannel.uid, BaiduChannel.uid, "duoku", owner.callBack);
                // 显示浮动窗口
                Message message = new Message();
                message.what = 1234;
                // The float view is shown through the handler, so showFloatView runs on the
                // handler's thread rather than this callback's.
                owner.handler.sendMessage(message);
                break;
            default:
                LogUtil.log("登录失败");
                // 通知登录失败弹窗
                owner.notifyLogin(-1);

                break;
        }
    }

}
