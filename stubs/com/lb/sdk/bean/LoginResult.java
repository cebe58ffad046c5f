// Stand-in for the LB (diandian) channel SDK's login result, not the project's code (1 = signed in).
package com.lb.sdk.bean;

public class LoginResult {
	private final int code;
	private final String username;
	private final String logintime;
	private final String sign;

	public LoginResult(int code, String username, String logintime, String sign) {
		this.code = code;
		this.username = username;
		this.logintime = logintime;
		this.sign = sign;
	}

	public int getCode() {
		return code;
	}

	public String getUsername() {
		return username;
	}

	public String getLogintime() {
		return logintime;
	}

	public String getSign() {
		return sign;
	}
}
