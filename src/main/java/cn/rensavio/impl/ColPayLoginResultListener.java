package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.OnResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class ColPayLoginResultListener implements OnResultListener {

	private final ColPayPlatform owner;
	
	ColPayLoginResultListener(ColPayPlatform owner){
		this.owner = owner;
	}

	@Override
	public void onResult(Bundle arg0) {
		owner.authCode = arg0.getString("code");
		LogUtil.log("登陆成功yyy :" + owner.authCode);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("client_id", owner.appId);
			jsonObject.put("code", owner.authCode);
			jsonObject.put("channel", "coolpad");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
			CommonBackLoginInfo.getInstance()
					.setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CallbackUtil.verifySession(owner.activity, "", "", "coolpad",
					owner.callBack, owner.resultHandler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(ErrInfo arg0) {
		owner.notifyLoginFailed();
	}

	@Override
	public void onCancel() {
		owner.notifyLoginFailed();
	}

}
