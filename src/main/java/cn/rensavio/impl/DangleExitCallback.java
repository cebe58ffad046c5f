/*
 * Passes the channel SDK's exit-dialog result on to the common callback. Code 2000 reports that
 * the game is quitting, with status 0. Code 2002 reports that play continues, with -1.
 */
package cn.rensavio.impl;

import com.downjoy.CallbackListener;

class DangleExitCallback implements CallbackListener<String> {
    final DownjoyChannel sdk;

    DangleExitCallback(DownjoyChannel sdk) {
        this.sdk = sdk;
    }
    @Override
    public void callback(int code, String result) {
        handleExit((int) code, result);

    }

    /**
     * Dangle退出结果回调
     */
    public void handleExit(int code, String result) {
        // Any code other than 2000 or 2002 is dropped, and the common callback hears nothing.
        if (2000 == code) {
            sdk.callBack.exitViewOnFinish("游戏退出", 0);
        } else if (2002 == code) {
            sdk.callBack.exitViewOnFinish("继续游戏", -1);
        }
    }
}
