// Stand-in for the Mango TV (HunanTV) game SDK (com.hunantv.imgo), not the project's code: the signed-in user.
package com.hunantv.imgo.activity.sdk.bean;

public class UserInfo {
	private final String uuid;
	private final String nickname;
	private final String ticket;

	public UserInfo(String uuid, String nickname, String ticket) {
		this.uuid = uuid;
		this.nickname = nickname;
		this.ticket = ticket;
	}

	public String getUuid() {
		return uuid;
	}

	public String getLoginaccount() {
		return uuid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getTicket() {
		return ticket;
	}
}
