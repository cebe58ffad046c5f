package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.haobangnet.gamesdk.QMYXCallbackListener;

/**
 * 切换账号：注销成功后重新登录
 */
class QmyxReloginCallback implements QMYXCallbackListener<String> {
    final QmyxSdk sdk;
    final Activity activity;
    final CommonSdkLoginInfo info;

    QmyxReloginCallback(QmyxSdk sdk, Activity activity, CommonSdkLoginInfo info) {
        this.sdk = sdk;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void callback(int resultCode, String resultInfo) {
        if (resultCode == 1) {
            sdk.login(activity, info);
        }
    }
}
