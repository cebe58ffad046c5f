// Stand-in for the vivo union SDK's role info (com.vivo.unionsdk), not the project's code.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {

	public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serverId, String serverName) {
	}
}
