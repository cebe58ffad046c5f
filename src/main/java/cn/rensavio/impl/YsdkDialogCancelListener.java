package cn.rensavio.impl;

import android.content.DialogInterface;

/** 关闭QQ/微信登录窗口：取消自动登录，通知取消登陆 */
class YsdkDialogCancelListener implements DialogInterface.OnCancelListener
{
    final YsdkCommonSdk sdk;

    YsdkDialogCancelListener(YsdkCommonSdk sdk)
    {
        this.sdk = sdk;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        sdk.loginDialog.cancelAutoLogin();
        sdk.notifyLoginResult(2);
    }
}
