// Stand-in for the XDwan channel SDK's server info (com.xdwan.gamesdk), not the project's code.
package com.xdwan.gamesdk.bean;

public class SerInfo {
	public void setServerId(int serverId) {
	}

	public void setGameRole(String gameRole) {
	}

	public void setRoleLevel(int roleLevel) {
	}
}
