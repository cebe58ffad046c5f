package cn.rensavio.impl;

import android.app.Activity;

import com.uucun.android.passport.openApi.SdkCallback;

/** 悠悠村登录界面关闭后由UucunLoginCallback处理登录结果 */
class UucunLoginListener extends SdkCallback {
	final UucunChannel channel;
	final Activity activity;

	UucunLoginListener(UucunChannel channel, Activity activity) {
		this.channel = channel;
		this.activity = activity;
	}

	public void onResult(boolean paramBoolean) {
		new UucunLoginCallback(this).onResult(paramBoolean);
	}
}
