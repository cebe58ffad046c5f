package com.cyroza.engine.pingback;

import java.util.concurrent.ConcurrentLinkedQueue;

/** 待发送的统计数据，发送成功才移出 */
public class PingBackCache extends ConcurrentLinkedQueue<PingBackEvent> {
	public void offerEvent(PingBackEvent event) {
		offer(event);
	}
}
