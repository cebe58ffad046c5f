// Stand-in for the Jolo channel SDK's pay listener type (com.jolo.jolopay), not the project's code.
package com.jolo.jolopay;

import android.content.Intent;

public class JoloPay {
	public interface onPayResult {
		void onPay(int resultCode, Intent data);
	}
}
