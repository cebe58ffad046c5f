// Stand-in for the YL super SDK's pay parameters (com.ylwl.supersdk), not the project's code.
package com.ylwl.supersdk.model.params;

public class PayParams {
	public void setUsername(String username) {
	}

	public void setAmount(int amount) {
	}

	public void setOrderid(String orderid) {
	}

	public void setRolename(String rolename) {
	}

	public void setProductname(String productname) {
	}

	public void setGameserver(String gameserver) {
	}

	public void setExtra(String extra) {
	}
}
