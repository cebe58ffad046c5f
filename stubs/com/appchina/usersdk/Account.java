// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// The signed-in account the project reads (userId, openName).
package com.appchina.usersdk;

public class Account {
	public int userId;
	public String openName;

	public Account(int userId, String openName) {
		this.userId = userId;
		this.openName = openName;
	}
}
