// Stand-in for the Downjoy (dangle) channel SDK (com.downjoy), not the project's code.
// The signed-in account; DangleLoginCallback reads getUmid, getUserName and getToken.
package com.downjoy;

public class LoginInfo {
	private final String umid;
	private final String userName;
	private final String token;

	public LoginInfo(String umid, String userName, String token) {
		this.umid = umid;
		this.userName = userName;
		this.token = token;
	}

	public String getUmid() {
		return umid;
	}

	public String getUserName() {
		return userName;
	}

	public String getToken() {
		return token;
	}
}
