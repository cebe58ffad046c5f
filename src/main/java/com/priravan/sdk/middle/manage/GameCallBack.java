package com.priravan.sdk.middle.manage;

/**
 * 安智SDK回调游戏：0 登录, 1 切换账号, 2 支付, 3 初始化完成, 4 退出游戏, 5 继续游戏, 6 支付未完成
 */
public interface GameCallBack {
	void callBack(int resultCode, String resultJson);
}
