// Stand-in for the Baidu game SDK (com.baidu.gamesdk), not the project's code: the listener of BDGameSDK.gameExit.
package com.baidu.gamesdk;

public interface OnGameExitListener {
	void onGameExit();
}
