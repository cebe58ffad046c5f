// Stand-in for the ZenGame SDK (com.zengame), not the project's code.
// Only the members ZenSdkAdapter calls. No UI, no network: answers go to the listener the project hands
// in, posted to the main Looper; the signed-in user and the billing answer come from standin.StandInAccount.
// Login answers {"userId", "key", "time"}; a cancelled login or an unpaid pay answers onError.
package com.zengame.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zengame.pay.ZenBuyInfo;
import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandInAccount;

public class ZenGamePlatform {
	private static final ZenGamePlatform INSTANCE = new ZenGamePlatform();

	/** the SDK's handler for its own messages */
	public class ZenHandler extends Handler {
	}

	public static ZenGamePlatform getInstance() {
		return INSTANCE;
	}

	public void setHandler(ZenHandler handler) {
	}

	public void setContext(Context context) {
	}

	public void init(final RequestListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onComplete("init");
			}
		});
	}

	public void login(Activity activity, boolean auto, final RequestListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onError(new ZenException("取消登录"));
					return;
				}
				try {
					listener.onComplete(new JSONObject().put("userId", userId).put("key", "zen-key-" + userId)
							.put("time", "" + System.currentTimeMillis() / 1000).toString());
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public void pay(Activity activity, ZenBuyInfo buyInfo, final RequestListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onComplete("paid");
				} else {
					listener.onError(new ZenException("取消支付"));
				}
			}
		});
	}

	public void showFloatingView(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onWindowFocusChanged() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
