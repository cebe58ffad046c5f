/*
 * Logout listener that chains straight into a new login: when logout reports back, it calls the
 * channel's login with the activity and previous login info captured at construction.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.ss.android.login.sdk.LogoutCallback;

class JrttLogoutLoginCallback implements LogoutCallback {
   
    final ToutiaoChannel channel;

    final Activity activity;

    final CommonSdkLoginInfo oldLoginInfo;

    JrttLogoutLoginCallback(ToutiaoChannel channel, Activity activity,
            CommonSdkLoginInfo oldLoginInfo) {
        this.channel = channel;
        this.activity = activity;
        this.oldLoginInfo = oldLoginInfo;
    }

    /**
     * The success flag is ignored, so login is started again even when logout reports false.
     */
    public void onSuccess(boolean success) {
        channel.login(activity, oldLoginInfo);
    }
}
