// Stand-in for the Duwan (dw) channel SDK (com.duwan.sdk), not the project's code.
// Signature taken from the project's implementers (DwInitCallback, DwLoginCallback, DwPayCallback):
// init answers 1 when done, login 5 with {"account_id", "token"}; the stand-in answers 6 for a
// cancelled login and 7 (paid) or 8 (not paid) for a payment, which DwPayCallback does not read.
package com.duwan.sdk.callback;

public interface DWCallback {
	void onResult(int code, String message);
}
