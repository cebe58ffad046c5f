package com.cyverex.gameapi;

import com.cyverex.gameapi.util.ActionListener;
import com.cyverex.gameapi.util.StoreItem;

/** 支付入口：游戏的购买请求交给当前平台(GameAPI.setup 设置 platform) */
public class PaymentManager {
	private static PaymentManager instance;

	public PlatformService platform;

	public static synchronized PaymentManager instance() {
		if (instance == null) {
			instance = new PaymentManager();
		}
		return instance;
	}

	public String purchase(StoreItem item, ActionListener listener) {
		return platform.purchase(item, listener);
	}

	/** 退出时支付模块要先处理则返回 true (游戏收到 14, code 201)；这里没有自己的支付界面，不拦截退出 */
	public boolean onExit() {
		return false;
	}
}
