// Stand-in for the niuwan game SDK (com.niuwan), not the project's code. Only the members NiuSdkAdapter calls. No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper. The signed-in role is
// standin.StandInAccount's user (null userId = the login fails); niuPay fails unless StandInAccount.paid is set.
package com.niuwan.gamesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import standin.StandInAccount;

public class NiuSDKManager {
	private static NiuSDKManager instance;
	private String roleId;
	private String roleName;
	private String roleToken;

	public static NiuSDKManager init(Context context) {
		instance = new NiuSDKManager();
		return instance;
	}

	public static NiuSDKManager getInstance() {
		return instance;
	}

	public void initialAppInfo(int appId, String appKey) {
	}

	public void initialAppInfo(int appId, String appKey, int channelId) {
	}

	public void niuLogin(Context context, final ILoginCallbackListener listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					listener.onNiuLoginFail(-1);
					return;
				}
				roleId = userId;
				roleName = userName;
				roleToken = "niu" + userId;
				listener.onNiuLoginSuccess();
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

	public void niuPay(Context context, final NiuOrderInfo orderInfo, final IPayCallbackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onNiuPaySuccess(orderInfo);
				} else {
					listener.onNiuPayFail(-1);
				}
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
