// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), not the project's code: the answer of a call.
package com.nearme.game.sdk.callback;

public interface ApiCallback {
	void onSuccess(String resultMsg);

	void onFailure(String resultMsg, int resultCode);
}
