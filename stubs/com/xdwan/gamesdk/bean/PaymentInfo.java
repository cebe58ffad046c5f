// Stand-in for the XDwan channel SDK's payment info (com.xdwan.gamesdk), not the project's code.
package com.xdwan.gamesdk.bean;

public class PaymentInfo {
	public void setServerId(int serverId) {
	}

	public void setGameRole(String gameRole) {
	}

	public void setRoleLevel(int roleLevel) {
	}

	public void setExtraInfo(String extraInfo) {
	}

	public void setAmount(String amount) {
	}
}
