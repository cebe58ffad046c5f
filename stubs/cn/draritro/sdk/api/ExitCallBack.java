// Stand-in for the 3K platform SDK (cn.draritro.sdk), not the project's code.
// Signature taken from the project's implementer ExitCallbackAdapter:
// code 0 = the player confirmed leaving the game.
package cn.draritro.sdk.api;

public interface ExitCallBack {
	void onFinish(String msg, int code);
}
