// Stand-in for the 360 game center SDK (com.qihoo.gamecenter.sdk), not the project's code.
// The one answer type of the SDK: a JSON string, or an empty one when the user closed the page.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
