/*
 * Reports the SDK logout result to the common callback with code 0 or -1; only a successful logout
 * clears the adapter's uid to an empty string.
 */
package cn.rensavio.impl;

import com.zhidian.gamesdk.listener.ILogOutListener;

class ZhiDianLogoutListener implements ILogOutListener {

    final ZhiDianSdkAdapter outer;

    ZhiDianLogoutListener(final ZhiDianSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void logouting() {

    }

    @Override
    public void logoutSuccess() {

        outer.callBack.logoutOnFinish("登出成功", 0);
        outer.uid = "";
    }

    @Override
    public void logoutFail() {

        outer.callBack.logoutOnFinish("登出失败", -1);
    }

}
