/*
 * Handles the AnquGameSDK exit result. Code -30 tells the common callback to continue the game
 * with -1, code 5 reports exit with 0, and any other code sends nothing.
 */
package cn.rensavio.impl;

import com.diannaoban.sdk.iface.AnquCallbackListener;

class AnquExitCallback implements AnquCallbackListener<String> {

    final AnquSdkAdapter adapter;

    AnquExitCallback(AnquSdkAdapter anquSdkAdapter) {
        adapter = anquSdkAdapter;
    }

    @Override
    public void callback(int code, String msg) {
        handleExitResult(code, msg);
    }

    public void handleExitResult(int code, String msg) {
        if (-30 == code) {
            adapter.callBack.exitViewOnFinish("继续游戏", -1);
        } else if (5 == code) {
            adapter.callBack.exitViewOnFinish("游戏退出", 0);
        }

    }

}
