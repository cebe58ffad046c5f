// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// Only the members the project calls (CommonSdkImpl65 and its helpers). No UI, no
// network: answers go to the listener the project hands in, posted to the main
// Looper; the signed-in user comes from standin.StandInAccount. gamePayMoney takes
// no listener, so the project hears nothing back from a payment.
package com.android.fanyue.sdk.manage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;
import com.android.fanyue.sdk.apiinterface.InitCallBack;
import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.apiinterface.UpdateCallBack;
import com.android.fanyue.sdk.model.UserModel;

import standin.StandInAccount;

public class _65PayManager {
	private static final _65PayManager INSTANCE = new _65PayManager();

	public static _65PayManager getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String appKey, int orientation, final InitCallBack callBack,
			ChangeUserCallBack changeUserCallBack) {
		post(new Runnable() {
			public void run() {
				callBack.initSuccess("init success");
			}
		});
	}

	public void loginDialog(Activity activity, final LoginCallBack callBack) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callBack.backKey("back");
				} else {
					callBack.loginSuccess(new UserModel(userId));
				}
			}
		});
	}

	public void creatFloatButton(Activity activity, boolean show, int side, float y, LoginCallBack callBack) {
	}

	public void hideFloatButton() {
	}

	public void gamePayMoney(Activity activity, String money, String serverId, String desc, String extra) {
	}

	public void getServer(Activity activity, String serverId, String roleLevel, String serverName, String roleName) {
	}

	public void requestUpdateMsg(Context context, boolean force, final UpdateCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.noUpdate();
			}
		});
	}

	public void clearSDKData() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
