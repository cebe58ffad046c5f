/*
 * Handles the KuGou exit result, releasing the platform only when the result code is 0; dialog
 * dismissal is ignored.
 */
package cn.rensavio.impl;

import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.online.KGPlatform;

/**
 * 退出游戏回调
 */
class KuGouExitListener implements OnExitListener {
	final KuGouSdk owner;

	KuGouExitListener(KuGouSdk kuGouSdk) {
		owner = kuGouSdk;
	}

	@Override
	public void exitGame(int resultCode) {
		if (resultCode == 0) {
			KGPlatform.release(true);
		}
	}

	@Override
	public void onDialogDismiss() {

	}
}
