package cn.rensavio.impl;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.AccountCenterListener;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class YyhuiAccountListener implements AccountCenterListener {

    @Override
    public void onLogout() {
        LogUtil.log("显示浮动图标23");
        LogUtil.log("用户注销账号");
        sdk.callBack.ReloginOnFinish("用户注销账号", 0);
    }

    @Override
    public void onChangeAccount(Account oldAccount, Account account) {
        YyhuiSdk.appKey = account.userId + "";
        sdk.userId = account.openName;
        sdk.callBack.ReloginOnFinish("用户切换账号成功", 0);
        LogUtil.log("切换小号uid  " + YyhuiSdk.appKey);
        CallbackUtil.loginSuccess(sdk.activity, YyhuiSdk.appKey, sdk.userId, "yyhui", sdk.callBack);
    }

    YyhuiAccountListener(YyhuiSdk yyhuiSdk) {
        this.sdk = yyhuiSdk;
    }

    final YyhuiSdk sdk;
}
