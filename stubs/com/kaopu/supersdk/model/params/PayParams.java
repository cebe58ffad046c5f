// Stand-in for the Kaopu super SDK (com.kaopu.supersdk), not the project's code: the order handed to KPSuperSDK.pay.
package com.kaopu.supersdk.model.params;

public class PayParams {
	int amount;
	String gamename;
	String gameserver;
	String rolename;
	String orderid;
	boolean customPrice;
	String customText;

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setGamename(String gamename) {
		this.gamename = gamename;
	}

	public void setGameserver(String gameserver) {
		this.gameserver = gameserver;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setCustomPrice(boolean customPrice) {
		this.customPrice = customPrice;
	}

	public void setCustomText(String customText) {
		this.customText = customText;
	}
}
