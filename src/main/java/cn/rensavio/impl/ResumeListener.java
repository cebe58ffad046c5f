/*
 * Receives the zhiyou resume notice and does nothing when it finishes.
 */
package cn.rensavio.impl;

import com.zhiyou.common.OmnResumeListener;

class ResumeListener implements OmnResumeListener {
	final ZhiyouChannel channel;

	ResumeListener(ZhiyouChannel channel) {
		this.channel = channel;
	}

	public void onFinished() {
	}
}
