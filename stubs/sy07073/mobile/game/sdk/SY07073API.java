// Stand-in for the 07073 game SDK (sy07073.mobile.game.sdk), not the project's code.
// Only the members SY07073Adapter and its callbacks call. No UI, no network: every answer goes to the
// callback the project hands in, posted to the main Looper; the signed-in user and the billing answer
// come from standin.StandInAccount. A login hands back the user's name and a token; the project then
// has the token checked by the 07073 server (through ExtendDataReporter.postLoginVerify).
package sy07073.mobile.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class SY07073API {
	private static SY07073API instance;

	public static synchronized SY07073API getInstance() {
		if (instance == null) {
			instance = new SY07073API();
		}
		return instance;
	}

	public void init(Activity activity, SDKCallBack callBack) {
		answer(callBack, "{\"state\":1,\"msg\":\"初始化成功\"}");
	}

	/** signed in: state 1 with username and token; nobody signs in: state 0 */
	public void login(Activity activity, SDKCallBack callBack) {
		if (StandInAccount.userId == null) {
			answer(callBack, "{\"state\":0,\"msg\":\"取消登录\"}");
			return;
		}
		answer(callBack, "{\"state\":1,\"msg\":\"登录成功\",\"data\":{\"username\":\"" + StandInAccount.userName
				+ "\",\"token\":\"token-" + StandInAccount.userId + "\"}}");
	}

	public void switchAccount(Activity activity, SDKCallBack callBack, String username, String token) {
		login(activity, callBack);
	}

	/** paid: State 1; else 0 */
	public void pay(Activity activity, SDKCallBack callBack, String username, String token, int serverId, int amount,
			String extend) {
		answer(callBack, "{\"State\":" + (StandInAccount.paid ? 1 : 0) + "}");
	}

	/** the SDK's exit dialog: the user confirms */
	public void exitSDK(Activity activity, SDKCallBack callBack) {
		answer(callBack, "CY_EXIT");
	}

	private static void answer(final SDKCallBack callBack, final String result) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callBack.callback(result);
			}
		});
	}
}
