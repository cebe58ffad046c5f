package com.cyroza.engine.track;

import com.cyroza.engine.PTRunConfig;
import com.cyroza.engine.controller.PTController;
import com.cyroza.engine.pingback.PingBackEvent;
import com.cyroza.manager.TrackManager;
import com.cyroza.network.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 把追踪事件按配置的每个tracker发往统计服务器 */
public class TrackManagerImpl implements TrackManager {
	private List<TrackerConfig> trackerList;

	@Override
	public void init(PTRunConfig config) {
		trackerList = config.getTrackerList();
	}

	@Override
	public void release() {
		trackerList = null;
	}

	@Override
	public void trackEvent(TrackEvent event) {
		if (trackerList == null) {
			return;
		}
		PTController controller = PTController.getInstance();
		String url = NetworkUtil.getStatisticHostAddress() + "/api/pingback/track_event";
		for (TrackerConfig tracker : trackerList) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("app_id", controller.getAppId());
			params.put("udid", controller.getSystemInfo().udid);
			params.put("tracker", tracker.getName());
			params.put("event", event.getName());
			controller.getStatisticManager().getPingBackCache().offerEvent(new PingBackEvent(url, NetworkUtil.makeDataString(params)));
		}
		controller.getStatisticManager().notifySendAction();
	}
}
