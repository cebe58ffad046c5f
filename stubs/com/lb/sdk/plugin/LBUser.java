// Stand-in for the LB (diandian) channel SDK's user plugin, not the project's code.
// Answers through the SDK listener; the signed-in user (the LB user name is its id) comes from
// standin.StandInAccount. It has its own exit page, where the player confirms the exit.
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

import standin.StandInAccount;

public class LBUser {
	private static final LBUser INSTANCE = new LBUser();

	public static LBUser getInstance() {
		return INSTANCE;
	}

	public boolean isSupport(String function) {
		return "exit".equals(function);
	}

	public void login() {
		final String userId = StandInAccount.userId;
		LBSDK.getInstance().post(new Runnable() {
			@Override
			public void run() {
				String time = "" + System.currentTimeMillis() / 1000;
				LBSDK.getInstance().getSDKListener().onLoginResult(userId == null ? new LoginResult(0, null, null, null)
						: new LoginResult(1, userId, time, "sign-" + userId));
			}
		});
	}

	public void logout() {
		LBSDK.getInstance().post(new Runnable() {
			@Override
			public void run() {
				LBSDK.getInstance().getSDKListener().onLogout(new Response(1));
			}
		});
	}

	public void exit() {
		LBSDK.getInstance().post(new Runnable() {
			@Override
			public void run() {
				LBSDK.getInstance().getSDKListener().onExit(new Response(1));
			}
		});
	}
}
