/*
 * Reports the ZhiDian SDK's init result to the common callback. On success it also shows the
 * floating button with the adapter's menus; on failure it logs the message and reports -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.zhidian.gamesdk.listener.InitListener;
import com.zhidian.gamesdk.manager.ZhiDianManager;

class ZhiDianInitListener implements InitListener {
	final ZhiDianSdkAdapter owner;

	ZhiDianInitListener(ZhiDianSdkAdapter adapter) {
		owner = adapter;
	}

	public void initSuccess() {
		owner.callBack.initOnFinish("初始化成功", 0);
		ZhiDianManager.showFloadButton(owner.activity, owner.menus);

	}

	public void initFail(String msg) {
		LogUtil.log("initfail->" + msg);
		owner.callBack.initOnFinish("初始化失败", -1);
	}

}
