// Stand-in for the Yayawan channel SDK's signed-in user (com.yayawan), not the project's code.
package com.yayawan.sdk.domain;

public class User {
	public String uid;

	public User(String uid) {
		this.uid = uid;
	}

	public String getToken() {
		return "yayawan-token-" + uid;
	}
}
