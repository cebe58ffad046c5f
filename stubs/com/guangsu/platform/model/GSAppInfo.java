// Stand-in for the GuangSu channel SDK's app info (com.guangsu.platform.model), not the project's code.
package com.guangsu.platform.model;

public class GSAppInfo {
	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
