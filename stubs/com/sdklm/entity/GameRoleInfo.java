// Stand-in for the ShouMeng SDK's role info (com.sdklm.entity), not the project's code.
package com.sdklm.entity;

public class GameRoleInfo {
	public String creationTime;
	public String roleName;
	public String serverId;

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
}
