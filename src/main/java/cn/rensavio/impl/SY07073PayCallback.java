/*
 * Maps the 07073 pay reply to a common pay result: "State" 1 gives 0 and any other value gives -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class SY07073PayCallback implements SDKCallBack {
	final SY07073Adapter owner;

	SY07073PayCallback(SY07073Adapter adapter) {
		owner = adapter;
	}

	@Override
	public void callback(String result) {
		try{
			JSONObject object = new JSONObject(result);
			// The key here is capitalised "State", unlike in the init and login replies; a parse
			// error reports no result.
			int state = object.getInt("State");
			if (state == 1) {
				CallbackUtil.notifyPayResult(owner.callBack, 0);
			}else{
				CallbackUtil.notifyPayResult(owner.callBack, -2);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}

	}

}
