/*
 * After the SDK finishes an account switch, starts a fresh login with the activity captured at
 * relogin time, passing false where the first login passes true.
 */
package cn.rensavio.impl;

import android.app.Activity;

import com.chsdk.api.CHSdk;
import com.chsdk.api.SwitchAccountCallBack;

class ChSwitchAccountCallBack implements SwitchAccountCallBack {
	final ChChannel channel;
	final Activity activity;

	ChSwitchAccountCallBack(ChChannel chChannel, Activity a) {
		channel = chChannel;
		activity = a;
	}

	public void finish() {
		CHSdk.login(activity,
		            new ChSwitchLoginCallBack(this), false);
	}
}
