// Stand-in for the ShouMeng SDK's exit callback (com.sdklm.shoumeng.sdk.game), not the project's code.
// The SDK's exit dialog answers: the player leaves the game, or goes on playing.
package com.sdklm.shoumeng.sdk.game;

public interface ExitCallback {
	void onGameExit();

	void onContinueGame();
}
