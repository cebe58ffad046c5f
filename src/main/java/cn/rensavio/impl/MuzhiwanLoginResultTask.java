/*
 * Runs on the UI thread and turns a Muzhiwan login code into the common login callbacks. Code 1
 * stores session data and reports success, 6 restarts login, 4 reports a cancel as 2, and any
 * other code reports failure as -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MuzhiwanLoginResultTask implements Runnable {
	
	final MuzhiwanLoginCallback loginCallback;
	final int code;
	final String token;
	
	MuzhiwanLoginResultTask(MuzhiwanLoginCallback loginCallback, int code, String token){
		this.loginCallback = loginCallback;
		this.code = code;
		this.token = token;
	}

	@Override
	public void run() {
        // The session JSON carries the token, app key, channel and game id. hasCheck is set to
        // true here, unlike the Mogoo path, and success is reported with an empty user id. If a
        // put throws JSONException, loginSuccess is skipped because it sits inside the try.
        if(code ==1){//登录成功
			LogUtil.log("登录成功");
        	JSONObject jobj = new JSONObject();
        	try {
				jobj.put("token", token);
				jobj.put("appkey", PhoneInfoUtil.getMzwAppKey(loginCallback.adapter.activity));
				jobj.put("channel", "muzhiwan");
				jobj.put("game_id", PhoneInfoUtil.getGameId(loginCallback.adapter.activity));

				CommonBackLoginInfo.getInstance().setSessionData(jobj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				CallbackUtil.loginSuccess(loginCallback.adapter.activity, "", "" , "muzhiwan", loginCallback.adapter.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }else if(code == 6){//切换账号
			LogUtil.log("切换账号");
        	// Re-enters login with the same login info, which registers a new
        	// MuzhiwanLoginCallback and waits for another result.
        	loginCallback.adapter.login(loginCallback.adapter.activity, loginCallback.info);
        }else if(code == 4){//登录取消
			LogUtil.log("取消登录");
        	loginCallback.adapter.notifyLoginResult(2);
        }else{//登录失败
			LogUtil.log("登录失败");
        	loginCallback.adapter.notifyLoginResult(-1);
        }
	}
}
