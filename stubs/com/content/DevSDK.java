// Stand-in for the DDLE channel SDK (com.content), not the project's code.
// Only the members DdleSdkImpl calls. No UI, no network: answers go to the listener
// the project hands in, posted to the main Looper; the signed-in user comes from
// standin.StandInAccount. Login answers the JSON DdleLoginListener reads; a
// cancelled login and every closed pay view answer the "exit" listener.
package com.content;

import android.os.Handler;
import android.os.Looper;

import com.plugin.interfaces.SDKListener;

import org.json.JSONObject;

import standin.StandInAccount;

public class DevSDK {

	public void hdLogin(final SDKListener<Object> loginListener, final SDKListener<Object> exitListener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					exitListener.onFinish("login closed");
					return;
				}
				try {
					loginListener.onFinish(new JSONObject().put("appid", "ddle-app").put("gameuserid", userId)
							.put("username", StandInAccount.userName));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public void hdPay(String orderId, String gold, int count, String remain, String extra, String notifyUrl,
			String roleName, String serverId, final SDKListener<Object> exitListener) {
		post(new Runnable() {
			public void run() {
				exitListener.onFinish("pay closed");
			}
		});
	}

	public void hdPersonalCenter(SDKListener<Object> listener) {
	}

	public void destory() {
	}

	static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
