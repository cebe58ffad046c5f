// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the answer of gotoPay.
package com.immomo.gamesdk.trade;

public interface TradeIntentCallBack {
	void doSucess(String orderId);

	void doFailure(int statusCode);

	void doCancel();
}
