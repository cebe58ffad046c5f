// Stand-in for the Duwan (dw) channel SDK (com.duwan.sdk), not the project's code.
// The order DwSdk.pay fills in.
package com.duwan.sdk;

public class Order {
	private String title;
	private String cpOrderId;
	private int money;
	private String cpInfo;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setCpInfo(String cpInfo) {
		this.cpInfo = cpInfo;
	}
}
