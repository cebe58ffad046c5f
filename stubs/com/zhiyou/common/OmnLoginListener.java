// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// Signature taken from the project's implementer ZhiyouLoginListener.
package com.zhiyou.common;

public interface OmnLoginListener {
	void onFinished(int resultCode, String data);
}
