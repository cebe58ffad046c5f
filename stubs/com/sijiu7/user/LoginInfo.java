// Stand-in for the 49you (sijiu7) SDK's login info (com.sijiu7.user), not the project's code.
// The setters SjyxSdkImpl.login calls; the values are not used.
package com.sijiu7.user;

public class LoginInfo {
	public void setAppid(int appid) {
	}

	public void setAppkey(String appkey) {
	}

	public void setAgent(String agent) {
	}

	public void setServer_id(String serverId) {
	}

	public void setOritation(String oritation) {
	}
}
