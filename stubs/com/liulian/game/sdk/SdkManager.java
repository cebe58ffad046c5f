// Stand-in for the Liulian channel SDK, not the project's code.
// Only the members the project calls (LiulianSdkImpl, InitCallBack, LoginHandler). No UI, no
// network: answers go to the listener the project hands in, posted to the main Looper, with the
// codes the project reads (init 101, login 210/211, pay 221-223, exit 241-243); the signed-in
// user and the billing answer come from standin.StandInAccount.
package com.liulian.game.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cd.ll.game.sdk.SDKCallBackListener;
import com.cd.ll.game.sdk.SDKCallbackListenerNullException;
import com.liulian.game.sdk.data.bean.GameRoleInfo;

import standin.StandInAccount;

public class SdkManager {
	private static final SdkManager INSTANCE = new SdkManager();

	public static SdkManager defaultSDK() {
		return INSTANCE;
	}

	public static String getChannel() {
		return "standin";
	}

	public void applicationAttachBaseContext(Application application, Context context) {
	}

	public void applicationOnCreate(Application application, Object... args) {
	}

	public void initSDK(Activity activity, LiulianSdkSetting setting, SDKCallBackListener listener)
			throws SDKCallbackListenerNullException {
		answer(listener, 101, "");
	}

	/** a session id standing for the signed-in user */
	public void login(Activity activity, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
		String userId = StandInAccount.userId;
		answer(listener, userId == null ? 211 : 210, userId == null ? "" : "{\"sid\":\"" + userId + "\"}");
	}

	public void pay(Activity activity, float yuan, String productName, String serverId, String roleId,
			String roleName, String callBackInfo, SDKCallBackListener listener) throws SDKCallbackListenerNullException {
		answer(listener, StandInAccount.paid ? 223 : 222, "");
	}

	public void exitGame(Activity activity, SDKCallBackListener listener) {
		answer(listener, 241, "");
	}

	public void reportGameRole(Activity activity, GameRoleInfo roleInfo, SDKCallBackListener listener)
			throws SDKCallbackListenerNullException {
	}

	public void showFloatingButton(Activity activity) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	private static void answer(final SDKCallBackListener listener, final int code, final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.callBack(code, message);
			}
		});
	}
}
