// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), not the project's code: the exit view's answer.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
