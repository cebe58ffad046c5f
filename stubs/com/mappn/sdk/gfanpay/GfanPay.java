// Stand-in for the Gfan channel SDK's pay listener type (com.mappn.sdk.gfanpay), not the project's code.
package com.mappn.sdk.gfanpay;

public class GfanPay {
	public interface Listener {
		void onComplete(GfanPayResult result);
	}
}
