// Stand-in for the China Unicom account SDK's signed-in user (com.unipay.account), not the project's code.
package com.unipay.account;

public class UserInfo {
	private final String userId;
	private final String nickname;

	UserInfo(String userId, String nickname) {
		this.userId = userId;
		this.nickname = nickname;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAccessToken() {
		return "unipay-token-" + userId;
	}
}
