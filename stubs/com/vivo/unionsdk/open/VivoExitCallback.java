// Stand-in for the vivo union SDK's exit callback (com.vivo.unionsdk), not the project's code.
// Signature taken from the project's implementer VivoExitListener.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
	void onExitCancel();

	void onExitConfirm();
}
