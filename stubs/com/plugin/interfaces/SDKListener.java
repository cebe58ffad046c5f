// Stand-in for the DDLE channel SDK (com.plugin.interfaces), not the project's code.
// Signature taken from the project's implementers (DdleLoginListener, DdleExitListener,
// DdlePayExitListener, DdlePersonalCenterListener).
package com.plugin.interfaces;

public interface SDKListener<T> {
	void onFinish(T result);
}
