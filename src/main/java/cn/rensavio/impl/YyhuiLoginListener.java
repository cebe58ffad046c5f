package cn.rensavio.impl;

import android.app.Activity;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;
import com.appchina.usersdk.Account;
import com.appchina.usersdk.CallBackListener;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class YyhuiLoginListener extends CallBackListener {

    /**
     * onLoginSuccess 登陆成功. Account 帐号
     */
    @Override
    public void onLoginSuccess(Activity activity, Account account) {
        LogUtil.log("userid--" + account.userId + "---开放用户名" + account.openName);
        YyhuiSdk.appKey = account.userId + "";
        sdk.userId = account.openName;
        LogUtil.log("登陆成功--");
        activity.finish();
        CallbackUtil.loginSuccess(sdk.activity, YyhuiSdk.appKey, sdk.userId, "yyhui", sdk.callBack);
    }

    /**
     * onLoginError 登陆失败
     */
    @Override
    public void onLoginError(Activity activity, LoginErrorMsg msg) {

        if (msg.status == 100) {
            sdk.callBack.loginOnFinish("用户关闭登陆界面", -1);
        } else {
            if (msg.status == 201) {
                sdk.callBack.loginOnFinish("app_id为空", -1);
            }
            else if (msg.status == 202) {
                sdk.callBack.loginOnFinish(" app_key为空 ", -1);
            } else {
                sdk.callBack.loginOnFinish(" 登陆失败 ", -1);
            }
        }
    }

    /**
     * 错误的码
     */
    @Override
    public void onError(Activity activity, ErrorMsg msg) {
        sdk.callBack.loginOnFinish(" 登陆失败 ", -1);
    }

    YyhuiLoginListener(YyhuiSdk yyhuiSdk) {
        this.sdk = yyhuiSdk;
    }

    final YyhuiSdk sdk;
}
