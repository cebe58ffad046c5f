/*
 * Confirmation dialog for quitting the game: the positive button reports exit with code 0 and the
 * negative button reports continuing with -1, both through the owning XmwSdk's callBack.
 */
package cn.rensavio.impl;

import android.content.Context;

import com.xmwsdk.view.ConAlertDialog;

//退出界面
class ExitConfirmDialog extends ConAlertDialog {

    final XmwSdk sdk;

    /**
     * XmwSdk.exit only constructs this dialog and keeps no reference to it.
     */
    ExitConfirmDialog(XmwSdk sdkArg,Context activity) {
        super(activity);
        this.sdk = sdkArg;
    }

    @Override
    protected void onPositiveButton() {
        sdk.callBack.exitViewOnFinish("游戏退出", 0);
    }

    @Override
    protected String content() {
        return "是否退出游戏？";
    }

    @Override
    protected String Title() {
        return "退出游戏";
    }

    @Override
    protected String Positivetext() {
        return "退出游戏";
    }

    @Override
    protected String Negativetext() {
        return "还玩一会";
    }

    @Override
    protected void NegativeButton() {
        sdk.callBack.exitViewOnFinish("继续游戏", -1);
    }
}
