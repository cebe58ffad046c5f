package com.cyroza.manager;

/** 游戏数据统计：analyticsUser 发往统计服务器，analyticsBI 发往BI服务器 */
public interface AnalyticsManager {
	void analyticsUser(int type, GameUserInfo info);

	void analyticsBI(int type, GameUserInfo info);

	class GameUserInfo {
		public String userId;
		public String gameUserId;
		public String serverId;
		public String registTime;
		public String firstexperienceStep;
	}
}
