// Stand-in for the Umipay channel SDK's ExitDialogCallbackListener (net.ouwan.umipay), not the project's code.
// Signature taken from the project's implementer UmipayExitListener.
package net.ouwan.umipay.android.api;

public interface ExitDialogCallbackListener {
	void onExit(int type);
}
