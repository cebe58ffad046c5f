/*
 * Pay result callback for the Dw channel SDK, holding its owning DwSdk.
 */
package cn.rensavio.impl;

import com.duwan.sdk.callback.DWCallback;

class DwPayCallback implements DWCallback {
	final DwSdk owner;

	DwPayCallback(DwSdk owner) {
		this.owner = owner;
	}

	public void onResult(int code, String message) {

	}
}
