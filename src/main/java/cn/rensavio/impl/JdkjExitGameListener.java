/*
 * Relays the exit dialog outcome: success reports 0 to exitViewOnFinish, and failure reports -1
 * with a continue-playing message.
 */
package cn.rensavio.impl;

import com.asyx.jdsdk.ExitGameListener;

class JdkjExitGameListener implements ExitGameListener {
	final JdkjChannelSdk sdk;

	JdkjExitGameListener(JdkjChannelSdk sdk) {
		this.sdk = sdk;
	}

	public void exitGameSuccess() {
		this.sdk.callBack.exitViewOnFinish("游戏退出", 0);
	}

	public void exitGameFail() {
		this.sdk.callBack.exitViewOnFinish("继续游戏", -1);
	}
}
