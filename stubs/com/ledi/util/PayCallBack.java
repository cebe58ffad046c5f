// Stand-in for the Ledi channel SDK's pay listener (com.ledi.util), not the project's code.
package com.ledi.util;

public interface PayCallBack {
	void paySuccess(String orderId, int money);

	void payFail(String msg);
}
