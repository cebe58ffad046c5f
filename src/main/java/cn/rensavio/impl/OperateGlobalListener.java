/*
 * Bridges the operate center's global events into the common SDK callbacks and shared login state.
 * Initialization results go to the callback given at construction, with code 0 on success and -1
 * on failure. Logout, or a switch with no usable user, reports a relogin through sdk4399.callBack
 * with code 0. A switch to a valid user instead fills the CommonBackLoginInfo singleton, sets
 * reloginPending and stores session JSON.
 */
package cn.rensavio.impl;

import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

class OperateGlobalListener implements OperateCenter.OnInitGloabListener {
    final Sdk4399 sdk4399;
    final CommonSdkCallBack initCallBack;

    OperateGlobalListener(Sdk4399 sdk4399, CommonSdkCallBack commonSdkCallBack) {
        this.sdk4399 = sdk4399;
        this.initCallBack = commonSdkCallBack;
    }

    @Override
    public void onInitFinished(boolean isSuccess, User user) {
        this.initCallBack.initOnFinish(isSuccess ? "初始化成功" : "初始化失败", isSuccess ? 0 : -1);
    }

    /**
     * The relogin is reported whatever isSuccess and code hold.
     */
    public void onUserAccountLogout(boolean isSuccess, int code) {
        this.sdk4399.callBack.ReloginOnFinish("注销账号", 0);
    }

    public void onSwitchUserAccountFinished(User user) {
        // A null user or empty uid is handled like a logout, so the shared login info is left
        // untouched.
        if (user == null || TextUtils.isEmpty(user.getUid())) {
            this.sdk4399.callBack.ReloginOnFinish("切换账号", 0);
            return;
        }
        this.sdk4399.accountName = user.getUid();
        CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
        info.userId = user.getUid();
        info.isChangeUser = true;
        info.userName = user.getName();
        // The timestamp is epoch milliseconds written as a decimal string.
        info.timestamp = "" + System.currentTimeMillis();
        this.sdk4399.reloginPending = true;
        JSONObject object = new JSONObject();
        try {
            object.put("uid", this.sdk4399.accountName);
            object.put("state", user.getState());
            object.put("key", PhoneInfoUtil.getAppId(this.sdk4399.activity));
            object.put("channel", "4399");
            object.put("game_id", PhoneInfoUtil.getGameId(this.sdk4399.activity));
            // If any put throws, the session data and hasCheck keep their old values, while
            // accountName, the info fields and reloginPending stay updated.
            CommonBackLoginInfo.getInstance().setSessionData(object);
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
