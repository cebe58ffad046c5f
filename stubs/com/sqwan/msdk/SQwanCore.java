// Stand-in for the 37wan game SDK (com.sqwan.msdk), not the project's code.
// Only the members SQwanSdkAdapter and its helpers call. No UI, no network: every answer goes to the
// listener the project hands in, posted to the main Looper; the signed-in user and the billing answer
// come from standin.StandInAccount. A login answers the bundle the project reads: token, gid, pid.
package com.sqwan.msdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sqwan.msdk.api.SQResultListener;

import java.util.HashMap;

import standin.StandInAccount;

public class SQwanCore {
	private static SQwanCore instance;
	/** the server id of the last role created (creatRole) */
	public String lastCreatedRoleServer;

	public static synchronized SQwanCore getInstance() {
		if (instance == null) {
			instance = new SQwanCore();
		}
		return instance;
	}

	public void init(Activity activity, String appKey, SQResultListener listener) {
		success(listener, new Bundle());
	}

	/** kept for the account switch the user starts from the SDK's own pages (none here) */
	public void setSwitchAccountListener(SQResultListener listener) {
	}

	/** signed in: the user's session; nobody signs in: failure */
	public void login(Activity activity, SQResultListener listener) {
		signIn(listener);
	}

	public void changeAccount(Activity activity, SQResultListener listener) {
		signIn(listener);
	}

	public void pay(Activity activity, String orderId, String productName, String productDesc, String serverId,
			String serverName, String extend, String roleId, String roleName, int roleLevel, int amount, int rate,
			SQResultListener listener) {
		if (StandInAccount.paid) {
			success(listener, new Bundle());
		} else {
			failure(listener, 203, "支付取消");
		}
	}

	/** the SDK's exit dialog: the user confirms */
	public void logout(Activity activity, SQResultListener listener) {
		success(listener, new Bundle());
	}

	public void submitRoleInfo(HashMap<String, String> info) {
	}

	public void creatRole(Activity activity, String serverId) {
		lastCreatedRoleServer = serverId;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void onStop() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private void signIn(SQResultListener listener) {
		if (StandInAccount.userId == null) {
			failure(listener, 205, "取消登录");
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("token", "token-" + StandInAccount.userId);
		bundle.putString("gid", "1");
		bundle.putString("pid", "1");
		success(listener, bundle);
	}

	private static void success(final SQResultListener listener, final Bundle bundle) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(bundle);
			}
		});
	}

	private static void failure(final SQResultListener listener, final int code, final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onFailture(code, message);
			}
		});
	}
}
