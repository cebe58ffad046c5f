/*
 * Posts a Jodo session token, the adapter's cp, game and channel ids and its user id to a platform
 * endpoint. It then hands the reply to the adapter's handler as message what 1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.ExtendDataReporter;

import java.util.HashMap;

class TokenVerifyTask implements Runnable {
	final JodoSdkAdapter owner;
	final String sessionToken;

	TokenVerifyTask(JodoSdkAdapter adapter, String paramString) {
		owner = adapter;
		sessionToken = paramString;
	}

	@Override
	public void run() {
		try {
			// Waits 200 ms first; an interrupt is only logged and the post still runs.
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("channel", "jodo");
		map.put("ac", "auth_code");
		// jodoData needs three entries here, or the indexing throws.
		map.put("cpid", owner.jodoData[0]);
		map.put("gameid", owner.jodoData[1]);
		map.put("sessiontoken", sessionToken);
		map.put("channelid", owner.jodoData[2]);
		map.put("gameuid", owner.userId);
		String result = ExtendDataReporter.getInstance(owner.activity).post(
				"https://api.example/platform_api/", map);
		owner.handler.obtainMessage(1, result).sendToTarget();
	}
}
