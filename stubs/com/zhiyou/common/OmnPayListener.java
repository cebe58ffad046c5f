// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// Signature taken from the project's implementer PayFinishListener.
package com.zhiyou.common;

public interface OmnPayListener {
	void onFinished(int code, String message);
}
