// Stand-in for the vivo union SDK's account callback (com.vivo.unionsdk), not the project's code.
// Signature taken from the project's implementer VivoSdk.VivoAccountListener.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String userName, String openId, String authToken);

	void onVivoAccountLogout(int code);

	void onVivoAccountLoginCancel();
}
