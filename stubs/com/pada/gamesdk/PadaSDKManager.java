// Stand-in for the Pada game SDK (com.pada), not the project's code: only the members PadaSdkImpl and its helpers
// call. No UI, no network: answers go to the listener the project hands in, posted to the main Looper. The signed-in
// role is standin.StandInAccount's user (null userId = onPadaLoginFail 20005, cancelled); padaPay succeeds only when
// StandInAccount.paid is set, else onPadaPayFail.
package com.pada.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pada.gamesdk.sdkinterface.ILoginCallbackListener;
import com.pada.gamesdk.sdkinterface.IPayCallbackListener;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

import standin.StandInAccount;

public class PadaSDKManager {
	private static PadaSDKManager instance;
	private String roleId;
	private String roleName;
	private String roleToken;

	public static PadaSDKManager init(Activity activity) {
		instance = new PadaSDKManager();
		return instance;
	}

	public static PadaSDKManager getInstance() {
		return instance;
	}

	public void initialAppInfo(int appId, String appKey, int channelId) {
	}

	public void padaLogin(Activity activity, final ILoginCallbackListener listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onPadaLoginFail(20005);
					return;
				}
				roleId = userId;
				roleName = userName;
				roleToken = "pada" + userId;
				listener.onPadaLoginSuccess();
			}
		});
	}

	public void padaPay(Activity activity, final PadaOrderInfo orderInfo, final IPayCallbackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPadaPaySuccess(orderInfo);
				} else {
					listener.onPadaPayFail(-1);
				}
			}
		});
	}

	public String getLoginRoleId() {
		return roleId;
	}

	public String getLoginRoleName() {
		return roleName;
	}

	public String getLoginRoleToken() {
		return roleToken;
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
