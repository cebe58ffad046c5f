// Stand-in for the Lenovo game SDK's pay listener (com.lenovo.lsf.gamesdk), not the project's code.
package com.lenovo.lsf.gamesdk;

public interface IPayResult {
	void onPayResult(int resultCode, String orderId, String signMsg);
}
