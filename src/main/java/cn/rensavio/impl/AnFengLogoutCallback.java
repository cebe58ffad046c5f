/*
 * Reports a finished logout from AnFengPaySDK, started by AnFengSdkAdapter.exit, to the common
 * callback as an exit with code 0.
 */
package cn.rensavio.impl;

import com.anfeng.pay.inter.LogoutCallback;

class AnFengLogoutCallback implements LogoutCallback {
    final AnFengSdkAdapter adapter;

    AnFengLogoutCallback(AnFengSdkAdapter anFengSdkAdapter) {
        adapter = anFengSdkAdapter;
    }

    @Override
    public void onLogout() {
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }

}
