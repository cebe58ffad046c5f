// Stand-in for the KuGou game SDK (com.kugou.game), not the project's code: the listener of KGPlatform.exitGame.
package com.kugou.game.sdk.api.common;

public interface OnExitListener {
	void exitGame(int resultCode);

	void onDialogDismiss();
}
