// Stand-in for the LB (diandian) channel SDK's pay parameters, not the project's code.
package com.lb.sdk.bean;

public class PayParams {
	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setRoleLevel(String roleLevel) {
	}

	public void setServerId(String serverId) {
	}

	public void setServerName(String serverName) {
	}

	public void setProductId(String productId) {
	}

	public void setProductName(String productName) {
	}

	public void setProductDesc(String productDesc) {
	}

	public void setPrice(String price) {
	}

	public void setAttach(String attach) {
	}
}
