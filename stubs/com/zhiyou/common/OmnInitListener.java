// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// Signature taken from the project's implementer ZhiyouInitListener.
package com.zhiyou.common;

public interface OmnInitListener {
	void onFinished(int resultCode);

	void onSwitchAccount();
}
