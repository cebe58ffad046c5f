// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// The signed-in user that YoukuSessionTask reads from the login result.
package com.youku.gamesdk.data;

public class YKGameUser extends Bean {
	private final String session;
	private final String userName;

	public YKGameUser(String session, String userName) {
		this.session = session;
		this.userName = userName;
	}

	public String getSession() {
		return session;
	}

	public String getUserName() {
		return userName;
	}
}
