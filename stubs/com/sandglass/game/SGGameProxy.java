// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
// Only the members SandglassSdk and its helpers call. No UI, no network: every answer goes to the
// listener the project hands in (login and logout to the user listener set at init), posted to the
// main Looper; the signed-in user and the billing answer come from standin.StandInAccount.
package com.sandglass.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sandglass.game.interf.SGCommonResult;
import com.sandglass.game.interf.SGExitCallbackInf;
import com.sandglass.game.interf.SGPayCallBackInf;
import com.sandglass.game.interf.SGReportDataBackInf;
import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.interf.SGUpdateCallBackInf;
import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGGameConfig;
import com.sandglass.game.model.SGResult;
import com.sandglass.game.model.UpdateInfo;

import java.util.HashMap;

import standin.StandInAccount;

public class SGGameProxy {
	private static SGGameProxy instance;
	private SGUserListenerInf userListener;
	/** the last role operation the project reported: "create name" or "upgrade name level" */
	public String lastRoleOpt;

	public static synchronized SGGameProxy instance() {
		if (instance == null) {
			instance = new SGGameProxy();
		}
		return instance;
	}

	public void initWithConfig(Activity activity, SGGameConfig config, final SGCommonResult result) {
		post(new Runnable() {
			@Override
			public void run() {
				result.onComplete(new SGResult(true, "init success"), new Bundle());
			}
		});
	}

	public void setUserListener(Activity activity, SGUserListenerInf listener) {
		userListener = listener;
	}

	public void applicationInit(Context context) {
	}

	public void onCreate(Activity activity) {
	}

	public void checkVersionUpdate(Activity activity, final SGUpdateCallBackInf callBack) {
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onResult(new UpdateInfo());
			}
		});
	}

	public void initServer(Activity activity, String serverId, SGCommonResult result) {
	}

	public void setUid(String uid) {
	}

	public void setUName(String name) {
	}

	/** signed in: onLogin ok with the session; nobody signs in: onLogin not ok */
	public void login(Activity activity, Object extra) {
		final String userId = StandInAccount.userId;
		final SGUserListenerInf listener = userListener;
		post(new Runnable() {
			@Override
			public void run() {
				listener.onLogin(userId == null ? new SGResult(false, "取消登录")
						: new SGResult(true, "{\"uid\":\"" + userId + "\",\"token\":\"token-" + userId + "\"}"));
			}
		});
	}

	/** this stand-in offers no account switch: the project logs out instead */
	public boolean isSupportChangeAccount(Activity activity, Object extra) {
		return false;
	}

	public void changeAccount(Activity activity, Object extra) {
		logout(activity, extra);
	}

	public void logout(Activity activity, Object extra) {
		final SGUserListenerInf listener = userListener;
		post(new Runnable() {
			@Override
			public void run() {
				listener.onLogout(new SGResult(true, "注销成功"));
			}
		});
	}

	/** paid: ok; else not ok */
	public void payFixed(Activity activity, String productName, String productId, int amount, int count,
			String extend, SGPayCallBackInf callBack) {
		pay(callBack);
	}

	public void payUnFixed(Activity activity, String productName, String productId, int amount, int count,
			String extend, SGPayCallBackInf callBack) {
		pay(callBack);
	}

	/** the SDK's exit dialog: the user confirms */
	public void exit(Activity activity, final SGExitCallbackInf callBack) {
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onExit();
			}
		});
	}

	public boolean has3rdExitView(Activity activity) {
		return true;
	}

	public void showFloatMenu(Activity activity) {
	}

	public void hideFloatMenu(Activity activity) {
	}

	public void submitExtendData(Activity activity, HashMap<String, String> data) {
	}

	public void createRole(Activity activity, String roleName, String a, String b, SGRoleOptCallBackInf callBack) {
		lastRoleOpt = "create " + roleName;
	}

	public void upgradeRole(Activity activity, String roleName, String roleLevel, String a, String extend,
			SGRoleOptCallBackInf callBack) {
		lastRoleOpt = "upgrade " + roleName + " " + roleLevel;
	}

	public void reportOptData(Activity activity, String roleName, String roleId, String roleLevel, String type,
			String a, String b, SGReportDataBackInf callBack) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	private void pay(final SGPayCallBackInf callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onPay(new SGResult(paid, paid ? "支付成功" : "支付取消"));
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
