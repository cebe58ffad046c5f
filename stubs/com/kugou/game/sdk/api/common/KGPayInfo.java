// Stand-in for the KuGou game SDK (com.kugou.game), not the project's code: the order handed to enterRechargeCenter.
package com.kugou.game.sdk.api.common;

public class KGPayInfo {
	private String orderId;
	private int serverId;
	private String roleName;
	private String extension1;
	private String extension2;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setExtension1(String extension1) {
		this.extension1 = extension1;
	}

	public void setExtension2(String extension2) {
		this.extension2 = extension2;
	}
}
