/*
 * Reacts to an account password change by taking the SDK offline; the game's callback is not
 * notified.
 */
package cn.rensavio.impl;

import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccpay.sdk.OnAccountPwdChangeListener;

class CcPayPwdChangeListener implements OnAccountPwdChangeListener {
	final CcPayChannel channel;

	CcPayPwdChangeListener(CcPayChannel ccPayChannel) {
		channel = ccPayChannel;
	}

	public void onAccountPwdChange() {
		CCPaySdk.getInstance().onOffline();
	}
}
