// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// Signature taken from the project's implementer ZhiyouExitListener.
package com.zhiyou.common;

public interface OmnExitListener {
	void onFinished();
}
