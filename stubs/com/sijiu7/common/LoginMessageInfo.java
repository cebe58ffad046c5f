// Stand-in for the 49you (sijiu7) SDK's login result (com.sijiu7.common), not the project's code.
package com.sijiu7.common;

public class LoginMessageInfo {
	private final String uid;
	private final String userName;
	private final String timestamp = "" + System.currentTimeMillis() / 1000;

	public LoginMessageInfo(String uid, String userName) {
		this.uid = uid;
		this.userName = userName;
	}

	public String getResult() {
		return "success";
	}

	public String getMessage() {
		return "登录成功";
	}

	public String getUserName() {
		return userName;
	}

	public String getUid() {
		return uid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return "sign-" + uid + timestamp;
	}

	public String getToken() {
		return "token-" + uid;
	}
}
