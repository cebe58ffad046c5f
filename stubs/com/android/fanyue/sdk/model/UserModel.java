// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// The signed-in user handed to LoginCallBack.loginSuccess; Login65Callback reads getUid().
package com.android.fanyue.sdk.model;

public class UserModel {
	private final String uid;

	public UserModel(String uid) {
		this.uid = uid;
	}

	public String getUid() {
		return uid;
	}

	@Override
	public String toString() {
		return "UserModel{uid=" + uid + "}";
	}
}
