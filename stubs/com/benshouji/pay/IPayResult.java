// Stand-in for the Benshouji (bsj) channel SDK's pay listener type, not the project's code.
package com.benshouji.pay;

public interface IPayResult {
	void onPayResult(String orderId, String chargeId, int resultCode, String signType);
}
