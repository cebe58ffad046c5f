// Stand-in for the PPTV game SDK (com.pptv.vassdk), not the project's code: the signed-in user.
package com.pptv.vassdk.aservice.login;

public class ALoginResult {
	private final String userId;
	private final String userName;

	public ALoginResult(String userId, String userName) {
		this.userId = userId;
		this.userName = userName;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}
}
