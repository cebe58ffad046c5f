// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// The signed-in account; LoginListenerAdapter reads getOpenid, getUsername and getToken.
package cn.ewan.supersdk.open;

public class SuperLogin {
	private final String openid;
	private final String username;
	private final String token;

	public SuperLogin(String openid, String username, String token) {
		this.openid = openid;
		this.username = username;
		this.token = token;
	}

	public String getOpenid() {
		return openid;
	}

	public String getUsername() {
		return username;
	}

	public String getToken() {
		return token;
	}
}
