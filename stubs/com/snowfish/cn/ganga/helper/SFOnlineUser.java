// Stand-in for the Snowfish online SDK's signed-in user (com.snowfish.cn.ganga.helper), not the project's code.
// The channel user id comes in braces, as SnowfishSdkAdapter strips them.
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
	private final String channelUserId;
	private final String userName;
	private final String token;

	public SFOnlineUser(String channelUserId, String userName, String token) {
		this.channelUserId = channelUserId;
		this.userName = userName;
		this.token = token;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getUserName() {
		return userName;
	}

	public String getChannelId() {
		return "{stand-in}";
	}

	public String getProductCode() {
		return "{stand-in}";
	}

	public String getToken() {
		return token;
	}
}
