package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 360SDK 初始化回调
 */
class QihooCallBackAdapter implements IDispatcherCallback {
	final Qihoo360Sdk sdk;
	final CommonSdkCallBack callBack;

	QihooCallBackAdapter(Qihoo360Sdk sdk, CommonSdkCallBack callBack) {
		this.sdk = sdk;
		this.callBack = callBack;
	}

	@Override
	public void onFinished(String data) {
		LogUtil.log("init " + data);
		try {
			if (new JSONObject(data).getInt("error_code") == 0) {
				callBack.initOnFinish("初始化成功", 0);
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}
}
