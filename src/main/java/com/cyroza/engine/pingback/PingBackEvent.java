package com.cyroza.engine.pingback;

/** 一条待发往统计服务器的数据 */
public class PingBackEvent {
	final String url;
	final String data;

	public PingBackEvent(String url, String data) {
		this.url = url;
		this.data = data;
	}
}
