package com.cyroza.engine.track;

import java.util.Map;

/** 一个tracker的名字及其参数，如 "kkkwan" 与 platform_channel_id_<平台渠道ID> */
public class TrackerConfig {
	private final String name;
	private final Map<String, String> paramMap;

	public TrackerConfig(String name, Map<String, String> paramMap) {
		this.name = name;
		this.paramMap = paramMap;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getParamMap() {
		return paramMap;
	}
}
