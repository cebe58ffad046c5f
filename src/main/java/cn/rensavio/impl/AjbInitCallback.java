/*
 * Receives the result of the SDK's initialisation and forwards it to the common callback as code 0
 * on success or -1 on failure.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbInitCallback implements GameInterface.GameInitDataCallback {
	final CommonSdkCallBack callBack ;
	final AjbSdkAdapter adapter;

	AjbInitCallback(AjbSdkAdapter adapter, CommonSdkCallBack initCallBack) {
		this.adapter =adapter;
		this.callBack = initCallBack;
	}
	@Override
	public void onSeccuss(GameInitData gameInitData) {
		// Init data is stored on the adapter before the callback fires, so code run from the
		// callback can already read it.
		adapter.initData = gameInitData;
		callBack.initOnFinish("初始化成功", 0);
	}
	@Override
	public void onFail(NetMessage msg) {
		callBack.initOnFinish("初始化失敗", -1);
		LogUtil.log("初始化失敗錯誤信息為=" + msg, "initFailer");
	}
}
