// Stand-in for the Paojiao game SDK (com.paojiao.sdk), not the project's code: the role handed to uploadPlayerInfo.
package com.paojiao.sdk.bean;

public class RoleInfo {
	@Deprecated
	public RoleInfo(String roleName, int level, String serverName, int money) {
	}
}
