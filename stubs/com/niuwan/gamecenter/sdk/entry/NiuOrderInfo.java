// Stand-in for the niuwan game SDK (com.niuwan), not the project's code: the order handed to NiuSDKManager.niuPay.
package com.niuwan.gamecenter.sdk.entry;

public class NiuOrderInfo {
	String itemName;
	String itemCode;
	int itemCount;
	int value;
	String cpOrderId;
	String exInfo;

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setExInfo(String exInfo) {
		this.exInfo = exInfo;
	}
}
