// Stand-in for the Xmw channel SDK's pay info (com.xmwsdk), not the project's code.
package com.xmwsdk.model;

public class PayInfo {
	private String serial;

	public void setPurchase_serial(String serial) {
		this.serial = serial;
	}

	public String getPurchase_serial() {
		return serial;
	}

	public void setAmount(String amount) {
	}

	public void setApp_subject(String subject) {
	}

	public void setApp_description(String description) {
	}

	public void setApp_ext1(String ext1) {
	}

	public void setApp_order_id(String orderId) {
	}

	public void setApp_user_id(String userId) {
	}
}
