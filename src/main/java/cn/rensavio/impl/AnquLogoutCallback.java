/*
 * Handles results of AnquGameSDK.logout; the listener is registered by AnquSdkAdapter.logout and
 * by AnquInitCallback. Code 4 reports logout with 0, then at once starts a new login with the
 * activity and loginInfo the adapter last stored. Any other code is only logged.
 */
package cn.rensavio.impl;

import android.util.Log;

import com.diannaoban.sdk.iface.AnquCallbackListener;

class AnquLogoutCallback implements AnquCallbackListener<String> {

    final AnquSdkAdapter adapter;

    AnquLogoutCallback(AnquSdkAdapter anquSdkAdapter) {
        adapter = anquSdkAdapter;
    }

    @Override
    public void callback(int code, String msg) {
        handleLogoutResult(code, msg);
    }

    public void handleLogoutResult(int code, String msg) {
        if (code == 4) {// 注销成功
            System.out.println("::::status code==::::" + code);
            Log.e("123","注销成功");
            adapter.callBack.logoutOnFinish("注销成功", 0);
            adapter.login(adapter.activity, adapter.loginInfo);
        }else {
            Log.e("123","注销失败");
        }
    }

}
