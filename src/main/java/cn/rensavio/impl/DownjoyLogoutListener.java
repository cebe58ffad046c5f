/*
 * Turns an SDK logout into an account-switch notice to the game with code 0, after an info log;
 * logout errors are ignored.
 */
package cn.rensavio.impl;

import android.util.Log;

import com.downjoy.LogoutListener;

class DownjoyLogoutListener implements LogoutListener {
	final DownjoyChannel channel;

	DownjoyLogoutListener(DownjoyChannel downjoyChannel) {
		channel = downjoyChannel;
	}

	public void onLogoutError(String message) {
	}

	public void onLogoutSuccess() {
		Log.i("123", "切换账号");
		channel.callBack.ReloginOnFinish("切换账号", 0);
	}
}
