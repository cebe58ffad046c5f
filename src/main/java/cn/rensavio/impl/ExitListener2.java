package cn.rensavio.impl;

import com.zhiyou.common.OmnExitListener;

class ExitListener2 implements OmnExitListener {
	final ZhiyouChannel channel;

	ExitListener2(ZhiyouChannel channel) {
		this.channel = channel;
	}

	public void onFinished() {
		this.channel.callBack.exitViewOnFinish("退出游戏", 0);
	}
}
