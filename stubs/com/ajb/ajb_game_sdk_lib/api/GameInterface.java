// Stand-in for the Ajb channel SDK, not the project's code.
// Only the members the project calls (AjbSdkAdapter and its callbacks). No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper; the signed-in
// user comes from standin.StandInAccount (0 = nobody signed in).
package com.ajb.ajb_game_sdk_lib.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

import standin.StandInAccount;

public class GameInterface {

	public interface GameInitDataCallback {
		void onSeccuss(GameInitData data);

		void onFail(NetMessage msg);
	}

	public interface GameInitUserDataCallback {
		void onSeccuss(GameUserData data);

		void onFail(NetMessage msg);
	}

	public interface GameExitCallback {
		void onSeccuss();

		void onFail(NetMessage msg);
	}

	public static void initData(Activity activity, final GameInitDataCallback callback) {
		post(new Runnable() {
			@Override
			public void run() {
				callback.onSeccuss(new GameInitData());
			}
		});
	}

	public static void initUserData(Activity activity, final GameInitUserDataCallback callback) {
		post(new Runnable() {
			@Override
			public void run() {
				callback.onSeccuss(new GameUserData());
			}
		});
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		post(new Runnable() {
			@Override
			public void run() {
				callback.onSeccuss();
			}
		});
	}

	public static int getDyId(Activity activity) {
		return StandInAccount.userId == null ? 0 : Integer.parseInt(StandInAccount.userId);
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
