// Stand-in for the Umipay channel SDK's PayCallbackListener (net.ouwan.umipay), not the project's code.
// Signature taken from the project's implementer UmipayPayListener.
package net.ouwan.umipay.android.api;

public interface PayCallbackListener {
	void onPay(int code);
}
