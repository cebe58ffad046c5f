package com.cyroza.manager;

import com.cyroza.engine.manager.Manager;

/** 追踪事件（如打开游戏） */
public interface TrackManager extends Manager {
	void trackEvent(TrackEvent event);

	class TrackEvent {
		private final String name;

		public TrackEvent(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
