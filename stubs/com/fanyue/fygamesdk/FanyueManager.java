// Stand-in for the Fanyue channel SDK (com.fanyue.fygamesdk), not the project's code.
// Only the members FanyueSdk and FanyueReportTask call. No UI, no network: login and pay
// answer with a Message (what = the code the project passes, obj = LoginCallbackInfo or
// PayCallbackInfo) queued on the project's Handler; the user and the billing answer come
// from standin.StandInAccount.
package com.fanyue.fygamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import standin.StandInAccount;

public class FanyueManager {
	private static FanyueManager instance;

	public static synchronized FanyueManager getInstance(Context context) {
		if (instance == null) {
			instance = new FanyueManager();
		}
		return instance;
	}

	/** resultCode 0 = signed in, -2 = the user closed the login view */
	public void showLoginView(Handler handler, int what) {
		LoginCallbackInfo info = new LoginCallbackInfo();
		if (StandInAccount.userId == null) {
			info.resultCode = -2;
		} else {
			info.resultCode = 0;
			info.userId = StandInAccount.userId;
			info.fyid = StandInAccount.userName;
		}
		handler.obtainMessage(what, info).sendToTarget();
	}

	/** statusCode 0 = paid, -1 = not paid */
	public void showPayView(int serverId, String serverName, String roleId, String roleName, int roleLevel,
			int what, Handler handler, int amount, boolean fixedAmount, String callbackInfo) {
		PayCallbackInfo info = new PayCallbackInfo();
		info.statusCode = StandInAccount.paid ? 0 : -1;
		handler.obtainMessage(what, info).sendToTarget();
	}

	public void addFloatView(Activity activity, int x, int y) {
	}

	public void removeFloatView() {
	}

	public void gameRoleCreate(int serverId, String serverName, String roleId, String roleName) {
	}

	public void gameRoleLogin(int serverId, String serverName, String roleId, String roleName, int roleLevel) {
	}

	public void recycle() {
	}
}
