/*
 * Converts the zhiyou pay finish code: only code 1 counts as success and is reported as 0, and
 * every other code, whatever the message, is reported as -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.zhiyou.common.OmnPayListener;

class PayFinishListener implements OmnPayListener {
	final ZhiyouChannel channel;

	PayFinishListener(ZhiyouChannel channel) {
		this.channel = channel;
	}

	public void onFinished(int code, String message) {
		if (code == 1) {
			CallbackUtil.notifyPayResult(this.channel.callBack, 0);
		} else {
			CallbackUtil.notifyPayResult(this.channel.callBack, -2);
		}

	}
}
