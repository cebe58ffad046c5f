// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// One role report, built by EwanSdk.reportRoleCreate and LoginRoleReporter.
package cn.ewan.supersdk.open;

public class CollectInfo {
	public final int type;
	public final String serverId;
	public final String serverName;
	public final String roleId;
	public final String roleName;
	public final int roleLevel;
	public final String extra;

	public CollectInfo(int type, String serverId, String serverName, String roleId, String roleName, int roleLevel,
			String extra) {
		this.type = type;
		this.serverId = serverId;
		this.serverName = serverName;
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.extra = extra;
	}
}
