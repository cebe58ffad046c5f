/*
 * Receives the result of SogouSdkAdapter.relogin. On success it sets the static userId and then
 * runs notifyLoginSuccess. Unlike ReloginSwitchListener, it sends no ReloginOnFinish and sets no
 * change-user fields. A failed switch is reported as login failure -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

class SwitchAccountListener implements SwitchUserListener {

    final SogouSdkAdapter adapter;

    SwitchAccountListener(SogouSdkAdapter sogamesdk) {
        adapter = sogamesdk;
    }

    public void switchSuccess(int i, UserInfo userinfo) {
        SogouSdkAdapter.userId = (new StringBuilder()).append("").append(String.valueOf(userinfo.getUserId())).toString();
        adapter.notifyLoginSuccess(userinfo);
    }

    public void switchFail(int i, String s) {
        CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
    }
}
