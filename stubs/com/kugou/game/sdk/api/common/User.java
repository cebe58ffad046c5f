// Stand-in for the KuGou game SDK (com.kugou.game), not the project's code: the signed-in user of the "extra_user" extra.
package com.kugou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {
	private final String openId;
	private final String nickName;
	private final long unixTime;
	private final String token;

	public User(String openId, String nickName, long unixTime, String token) {
		this.openId = openId;
		this.nickName = nickName;
		this.unixTime = unixTime;
		this.token = token;
	}

	public String getOpenId() {
		return openId;
	}

	public String getNickName() {
		return nickName;
	}

	public long getUnixTime() {
		return unixTime;
	}

	public String getToken() {
		return token;
	}
}
