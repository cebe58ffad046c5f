/*
 * Handles a reply string posted as msg.obj and parses it as JSON with rescode and resmsg fields. A
 * null or empty reply, or a rescode other than "0", reports login failure -1 through the owning
 * PadaSdkImpl. A rescode of "0" reports login success, using the role id and name read back from
 * PadaSDKManager and the channel tag "pada".
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.pada.gamesdk.PadaSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

class PadaMessageHandler extends Handler {
	
	final PadaSdkImpl sdk;
	
	PadaMessageHandler(PadaSdkImpl sdk){
		this.sdk = sdk;
	}

	@Override
	public void handleMessage(Message msg) {
		String resp = (String) msg.obj;
		if (TextUtils.isEmpty(resp)) {
			sdk.notifyResult(-1);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(resp);
				String code = jsonObject.getString("rescode");
				String msssage = jsonObject.getString("resmsg");
				LogUtil.log("code = " + code+"...mssage="+msssage);
				if ("0".equals(code)) {
					LogUtil.log("code = " + code);
					CallbackUtil.loginSuccess(sdk.activity, "" + PadaSDKManager.getInstance().getLoginRoleId(), 
							 "" + PadaSDKManager.getInstance().getLoginRoleName(), "pada", sdk.callBack);
				} else {
					sdk.notifyResult(-1);
					LogUtil.log("" + msssage, "checkUserLegit msg");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
