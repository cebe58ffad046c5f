// Stand-in for the Umipay channel SDK's InitCallbackListener (net.ouwan.umipay), not the project's code.
// Signature taken from the project's implementer UmipayInitListener.
package net.ouwan.umipay.android.api;

public interface InitCallbackListener {
	void onSdkInitFinished(int result, String errMsg);
}
