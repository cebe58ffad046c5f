// Stand-in for the RSDK framework's debug sign-in (com.peltetra.framework), not the project's code.
// Backs the UserDebug plug-in: init always succeeds; login hands back standin.StandInAccount.userId
// (null = the user cancels), answering through the callback the plug-in hands in, on the main Looper.
package com.peltetra.framework;

import android.content.Context;

import java.util.Hashtable;

import standin.StandInAccount;

public class DebugWrapper {
	private static final DebugWrapper INSTANCE = new DebugWrapper();
	private Context context;
	private String userId;

	public static DebugWrapper getInstance() {
		return INSTANCE;
	}

	public boolean initSDK(Context context, Hashtable<String, String> cpInfo, InterfaceUser plugin, final ILoginCallback callback) {
		this.context = context;
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				callback.onSuccessed(0, "init succeed");
			}
		});
		return true;
	}

	public void userLogin(final ILoginCallback callback) {
		final String signedIn = StandInAccount.userId;
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				userId = signedIn;
				if (signedIn == null) {
					callback.onFailed(6, "login cancel");
				} else {
					callback.onSuccessed(2, "login succeed");
				}
			}
		});
	}

	public boolean isLogined() {
		return userId != null;
	}

	public String getUserID() {
		return userId;
	}

	public String getUserIDWithPrefix() {
		return getUserIDPrefix() + userId;
	}

	public String getUserIDPrefix() {
		return "";
	}

	public String getLoginUserType() {
		return "";
	}

	public String getSDKVersion() {
		return "debug";
	}

	public String getPluginId() {
		return "999999";
	}

	public String getPluginVersion() {
		return "debug";
	}

	public int getResourceId(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
