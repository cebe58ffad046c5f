// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: only the members MomoSdk, its helpers and
// MoMoActivity call. No UI, no network: answers go to the callback the project hands in, posted to the main Looper.
// login answers doSucess with standin.StandInAccount's user and its token, or doCancel when its userId is null.
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.http.HttpCallBack;

import standin.StandInAccount;

public class MDKMomo {
	private static final MDKMomo instance = new MDKMomo();
	static MDKPersional user;

	public static MDKMomo defaultMDKMomo() {
		return instance;
	}

	public void registerWithAppinfo(String appId, String host, String scheme, Context context) {
	}

	public void login(Activity activity, final HttpCallBack<MDKPersional> callBack) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callBack.doCancel();
				} else {
					user = new MDKPersional(userId);
					callBack.doSucess(user, "mm" + userId);
				}
			}
		});
	}

	public void loginWithAuth(int requestCode, int resultCode, Intent data, HttpCallBack<MDKPersional> callBack,
			Activity activity) {
		login(activity, callBack);
	}

	public void logout() {
		user = null;
	}

	public void appBecomeActive() {
	}

	public void appBecomeBackgroud() {
	}

	public void setGameServer(GameServer server) {
	}

	public void submitPlayerDataWithDic(String json) {
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
