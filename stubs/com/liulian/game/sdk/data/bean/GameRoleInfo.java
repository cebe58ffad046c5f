// Stand-in for the Liulian channel SDK's role bean, not the project's code.
// Only the members the project calls (LiulianSdkImpl).
package com.liulian.game.sdk.data.bean;

public class GameRoleInfo {
	public void setServerId(String serverId) {
	}

	public void setServerName(String serverName) {
	}

	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setRoleLevel(String roleLevel) {
	}

	public void setRoleCTime(long roleCTime) {
	}
}
