// Stand-in for the vivo union SDK's pay callback (com.vivo.unionsdk), not the project's code.
// Signature taken from the project's implementer VivoSdk.VivoPayResultListener.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
	void onVivoPayResult(String transNo, boolean isSuccess, String msg);
}
