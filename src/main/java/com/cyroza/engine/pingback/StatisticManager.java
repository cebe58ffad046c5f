package com.cyroza.engine.pingback;

import com.cyroza.engine.controller.PTController;
import com.cyroza.network.NetworkUtil;
import com.cyroza.network.Request;
import com.cyroza.network.Response;
import com.cyroza.network.Result;
import com.cyroza.utils.Debug;

import java.util.HashMap;
import java.util.Map;

/** 统计数据：放入缓存，逐条发往统计服务器 */
public class StatisticManager {
	private final PingBackCache pingBackCache = new PingBackCache();
	private boolean sending = false;

	public PingBackCache getPingBackCache() {
		return pingBackCache;
	}

	/** 行为统计（2 = 打开游戏），paramMap 为附加参数 */
	public void sendActionInfo(int action, Map<String, String> paramMap) {
		PTController controller = PTController.getInstance();
		Map<String, String> params = new HashMap<String, String>();
		if (paramMap != null) {
			params.putAll(paramMap);
		}
		params.put("app_id", controller.getAppId());
		params.put("channel_id", controller.getChannelId());
		params.put("udid", controller.getSystemInfo().udid);
		params.put("action", String.valueOf(action));
		params.put("sdk_version", PTController.SDK_VERSION);
		String url = NetworkUtil.getStatisticHostAddress() + "/api/pingback/action";
		pingBackCache.offerEvent(new PingBackEvent(url, NetworkUtil.makeDataString(params)));
		notifySendAction();
	}

	/** 发送缓存中的数据，一次一条；失败的留在缓存里等下次 */
	public synchronized void notifySendAction() {
		final PingBackEvent event = pingBackCache.peek();
		if (sending || event == null) {
			return;
		}
		sending = true;
		Request request = new Request();
		request.setRequestAddress(event.url);
		request.setRequestMethod("POST");
		request.addParam("a", event.data);
		request.setResponse(new Response() {
			@Override
			public void onResponse(Result result) {
				synchronized (StatisticManager.this) {
					sending = false;
					if (result.getCode() != 0) {
						Debug.w("pingback failed : " + result.getCode() + " " + event.url);
						return;
					}
					pingBackCache.remove(event);
				}
				notifySendAction();
			}
		});
		PTController.getInstance().getClient().connect(request);
	}
}
