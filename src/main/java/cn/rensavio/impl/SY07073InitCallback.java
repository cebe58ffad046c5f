/*
 * Parses the 07073 SDK's init JSON for the common callback: state 1 reports success, while any
 * other state or a parse error reports failure with -1.
 */
package cn.rensavio.impl;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class SY07073InitCallback implements SDKCallBack {
	final SY07073Adapter owner;

	SY07073InitCallback(SY07073Adapter adapter) {
		owner = adapter;
	}

	@Override
	public void callback(String result) {
		try {
			JSONObject object = new JSONObject(result);
			int state = object.getInt("state");
			// getString throws when msg is absent, so a reply without msg counts as a failure even
			// with state 1.
			String msg = object.getString("msg");
			if (state == 1) {
				owner.callBack.initOnFinish("初始化成功", 0);
			}else{
				owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}

}
