/*
 * Handles account switches started from the float menu that SogouSdkAdapter.init registers this
 * listener on. On success it updates the static userId and sends the host ReloginOnFinish with
 * code 4. It then marks the CommonBackLoginInfo singleton as a changed user and runs the adapter's
 * normal notifyLoginSuccess path. A failed switch is reported as login failure -1.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

class ReloginSwitchListener implements SwitchUserListener {
    final SogouSdkAdapter adapter;

    ReloginSwitchListener(SogouSdkAdapter sogamesdk) {
        adapter = sogamesdk;
    }

    public void switchSuccess(int i, UserInfo userinfo) {
        Log.i("123", "switchSuccess");
        // For example, user id 42 becomes "42". This must be set before notifyLoginSuccess, which
        // reads the static field.
        SogouSdkAdapter.userId = (new StringBuilder()).append("").append(String.valueOf(userinfo.getUserId())).toString();
        adapter.callBack.ReloginOnFinish("切换账号成功", 4);
        CommonBackLoginInfo commonbackloginInfo = CommonBackLoginInfo.getInstance();
        commonbackloginInfo.userId = SogouSdkAdapter.userId;
        commonbackloginInfo.statusCode = 0;
        // Flags the login as a user change; userName is given the same id string as userId.
        commonbackloginInfo.isChangeUser = true;
        commonbackloginInfo.userName = SogouSdkAdapter.userId;
        commonbackloginInfo.timestamp = (new StringBuilder()).append("").append(System.currentTimeMillis()).toString();
        // Runs after ReloginOnFinish, so the host hears about the relogin before the login success
        // and session data.
        adapter.notifyLoginSuccess(userinfo);
    }

    public void switchFail(int i, String s) {
        Log.i("123", "switchFail");
        CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
    }
}
