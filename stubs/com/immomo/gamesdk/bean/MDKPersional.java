// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the signed-in user.
package com.immomo.gamesdk.bean;

public class MDKPersional {
	private final String userId;

	public MDKPersional(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
