// Stand-in for the ShouMeng SDK's payment info (com.sdklm.entity), not the project's code.
// The setters ShouMengSdk.pay calls; the SDK stand-in reads the order id.
package com.sdklm.entity;

public class SDKPaymentInfo {
	public String cpOrderId;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setGameGold(String gameGold) {
	}

	public void setMoney(int money) {
	}

	public void setRate(int rate) {
	}

	public void setPayType(int payType) {
	}

	public void setProductName(String productName) {
	}

	public void setRoleId(String roleId) {
	}

	public void setRoleName(String roleName) {
	}

	public void setExtStr(String extStr) {
	}
}
