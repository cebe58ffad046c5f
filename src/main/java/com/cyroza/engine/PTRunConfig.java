package com.cyroza.engine;

import android.content.Context;

import com.cyroza.engine.track.TrackerConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** 启动追踪SDK（PTController.init）的配置 */
public class PTRunConfig {
	private final Context context;
	private String appId;
	private final String appKey;
	private final String channelId;
	private final boolean debug;
	private final List<TrackerConfig> trackerList;
	private final Map<String, String> extraAttributeMap = new HashMap<String, String>();

	public PTRunConfig(Context context, String appId, String appKey, String channelId, boolean debug,
			List<TrackerConfig> trackerList) {
		this.context = context;
		this.appId = appId;
		this.appKey = appKey;
		this.channelId = channelId;
		this.debug = debug;
		this.trackerList = trackerList;
	}

	public Context getContext() {
		return context;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getChannelId() {
		return channelId;
	}

	public boolean isDebug() {
		return debug;
	}

	public int getScreenOrientation() {
		return context.getResources().getConfiguration().orientation;
	}

	public Map<String, String> getExtraAttributeMap() {
		return extraAttributeMap;
	}

	/** 游戏语言；null 时用系统语言 */
	public Locale getLocale() {
		return null;
	}

	public List<TrackerConfig> getTrackerList() {
		return trackerList;
	}
}
