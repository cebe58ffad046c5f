// Stand-in for the Kaopu super SDK (com.kaopu.supersdk), not the project's code: the role data of KPSuperSDK.upLoadUserGameData.
package com.kaopu.supersdk.model;

public class UpLoadData {
	String serverID;
	String serverName;
	String gameRoleBalance;
	String vipLevel;
	String partyName;
	String roleId;
	String roleName;
	String roleCTime;
	int roleLevel;
	String roleLevelMTime;
	String guildId;
	String guildName;
	String guildLevel;
	String guildLeader;
	int power;

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setGameRoleBalance(String gameRoleBalance) {
		this.gameRoleBalance = gameRoleBalance;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleCTime(String roleCTime) {
		this.roleCTime = roleCTime;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleLevelMTime(String roleLevelMTime) {
		this.roleLevelMTime = roleLevelMTime;
	}

	public void setGuildId(String guildId) {
		this.guildId = guildId;
	}

	public void setGuildName(String guildName) {
		this.guildName = guildName;
	}

	public void setGuildLevel(String guildLevel) {
		this.guildLevel = guildLevel;
	}

	public void setGuildLeader(String guildLeader) {
		this.guildLeader = guildLeader;
	}

	public void setPower(int power) {
		this.power = power;
	}
}
