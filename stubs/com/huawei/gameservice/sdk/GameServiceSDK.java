// Stand-in for the Huawei game service SDK (com.huawei.gameservice), not the project's code. Only the members HuaweiChannel and its helpers call.
// No UI, no network: results go to the handler the project hands in, posted to the main Looper. login answers
// with standin.StandInAccount's user (null userId = a failed result): first the player, then the auth data to
// check; startPay answers returnCode "0" only when StandInAccount.paid is set.
package com.huawei.gameservice.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.util.SignUtil;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.PayResult;
import com.huawei.gameservice.sdk.api.Result;
import com.huawei.gameservice.sdk.api.UserResult;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAccount;

public class GameServiceSDK {

	public static void init(Activity activity, String appId, String cpId, String providerAuthority, GameEventHandler handler) {
		answer(handler, new Result(0, "init"));
	}

	public static void login(Activity activity, GameEventHandler handler, int type) {
		String userId = StandInAccount.userId;
		if (userId == null) {
			answer(handler, new Result(-1, "login cancelled"));
			return;
		}
		UserResult player = new UserResult();
		player.playerId = userId;
		player.displayName = StandInAccount.userName;
		answer(handler, player);
		UserResult auth = new UserResult();
		auth.isAuth = 1;
		auth.playerId = userId;
		auth.ts = "" + System.currentTimeMillis();
		auth.gameAuthSign = SignUtil.sign(userId + auth.ts);
		answer(handler, auth);
	}

	public static void checkUpdate(Activity activity, GameEventHandler handler) {
		answer(handler, new Result(0, "no update"));
	}

	public static void startPay(Activity activity, Map<String, Object> params, GameEventHandler handler) {
		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("returnCode", StandInAccount.paid ? "0" : "-1");
		answer(handler, new PayResult(resultMap));
	}

	public static void addPlayerInfo(Activity activity, HashMap<String, String> info, GameEventHandler handler) {
		answer(handler, new Result(0, "player info"));
	}

	public static void showFloatWindow(Activity activity) {
	}

	public static void hideFloatWindow(Activity activity) {
	}

	public static void destroy(Activity activity) {
	}

	private static void answer(final GameEventHandler handler, final Result result) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				handler.onResult(result);
			}
		});
	}
}
