// Stand-in for the LB (diandian) channel SDK's role data, not the project's code.
package com.lb.sdk.bean;

public class UserExtraData {
	public void setDataType(int dataType) {
	}

	public void setRoleID(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setRoleLevel(String roleLevel) {
	}

	public void setServerID(String serverId) {
	}

	public void setServerName(String serverName) {
	}

	public void setMoneyNum(int moneyNum) {
	}

	public void setUid(String uid) {
	}

	public void setAttach(String attach) {
	}
}
