// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the signed-in user handed to LoginCallBack.
package com.anguotech.sdk.bean;

public class UserInfoLogin {
	private final String uid;
	private final String username;
	private final String tokenKey;

	public UserInfoLogin(String uid, String username, String tokenKey) {
		this.uid = uid;
		this.username = username;
		this.tokenKey = tokenKey;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getToken_key() {
		return tokenKey;
	}
}
