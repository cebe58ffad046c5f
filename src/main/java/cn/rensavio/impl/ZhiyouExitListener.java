package cn.rensavio.impl;

import com.zhiyou.common.OmnExitListener;

class ZhiyouExitListener implements OmnExitListener {
	final ZhiyouChannel channel;

	ZhiyouExitListener(ZhiyouChannel channel) {
		this.channel = channel;
	}

	public void onFinished() {
		this.channel.callBack.exitViewOnFinish("退出游戏", 0);
	}
}
