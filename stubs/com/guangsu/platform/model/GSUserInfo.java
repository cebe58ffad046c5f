// Stand-in for the GuangSu channel SDK's signed-in user (com.guangsu.platform.model), not the project's code.
package com.guangsu.platform.model;

public class GSUserInfo {
	private final String uid;
	private final String username;

	public GSUserInfo(String uid, String username) {
		this.uid = uid;
		this.username = username;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}
}
