// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// Signature taken from the project's implementer ResumeListener.
package com.zhiyou.common;

public interface OmnResumeListener {
	void onFinished();
}
