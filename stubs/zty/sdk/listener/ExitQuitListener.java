// Stand-in for the Muzhi game SDK (zty.sdk), not the project's code: a listener of GameSDK.
package zty.sdk.listener;

public interface ExitQuitListener {
	void onExitQuit(Object obj);
}
