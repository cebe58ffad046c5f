/*
 * Answers the exit dialog shown by PptvSdk.exit: choosing exit reports finish with code 0, and
 * continuing does nothing.
 */
package cn.rensavio.impl;

import com.pptv.vassdk.plug.agent.Listener.ExitDialogListener;

class PptvExitListener implements ExitDialogListener {
    final PptvSdk sdk;

    PptvExitListener(PptvSdk sdk) {
        this.sdk = sdk;
    }

    public void onExit() {
        sdk.callback.exitViewOnFinish("游戏退出", 0);
    }

    public void onContinue() {

    }
}
