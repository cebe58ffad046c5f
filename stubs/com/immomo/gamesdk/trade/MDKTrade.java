// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: payment. gotoPay answers doSucess only when
// standin.StandInAccount.paid is set, else doCancel, posted to the main Looper.
package com.immomo.gamesdk.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.immomo.gamesdk.exception.MDKException;

import standin.StandInAccount;

public class MDKTrade {
	private static final MDKTrade instance = new MDKTrade();

	public static MDKTrade getInstance() {
		return instance;
	}

	public void gotoPay(String productId, final String orderId, MDKTradeType type, final TradeIntentCallBack callBack,
			Activity activity) throws MDKException {
		final boolean paid = StandInAccount.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (paid) {
					callBack.doSucess(orderId);
				} else {
					callBack.doCancel();
				}
			}
		});
	}
}
