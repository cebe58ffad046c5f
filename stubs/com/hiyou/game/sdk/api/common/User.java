// Stand-in for the HiYou game SDK (com.hiyou.game.sdk), not the project's code.
// The signed-in user HiPlatform hands back in the event extra "extra_user".
package com.hiyou.game.sdk.api.common;

import java.io.Serializable;

public class User implements Serializable {
	private final String userId;
	private final String nickName;
	private final long unixTime;

	public User(String userId, String nickName, long unixTime) {
		this.userId = userId;
		this.nickName = nickName;
		this.unixTime = unixTime;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public long getUnixTime() {
		return unixTime;
	}
}
