/*
 * Turns LB SDK events into calls on the owning BaseDianDianSdk's callback, so it relies on init
 * having stored callBack and on activity being set. Pay, login and exit each treat code 1 as
 * success: pay reports 0 or -2, exit reports 0 or -1, and login reports success or -1. Any logout
 * event, whatever its code, is reported as an account switch through ReloginOnFinish.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;
import com.lb.sdk.listener.ILBSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

class LbSdkListener implements ILBSDKListener {
		final BaseDianDianSdk owner;

	LbSdkListener( BaseDianDianSdk owner) {

			this.owner=owner;

		}

		@Override
		public void onResult(Response response) {
			LogUtil.log("普通回调 "+response.getCode());
		}

		@Override
		public void onPayResult(Response response) {
			if (response.getCode() == 1) {
				CallbackUtil.notifyPayResult(owner.callBack, 0);
			} else {
				CallbackUtil.notifyPayResult(owner.callBack, -2);
			}
		}

		@Override
		public void onLogout(Response response) {
			LogUtil.log("注销回调 "+response.getCode());
			owner.callBack.ReloginOnFinish("用户切换账号", 0);
		}

		@Override
		public void onLoginResult(LoginResult loginResult) {
			LogUtil.log("登录回调 "+loginResult.getCode());
			if (loginResult.getCode() == 1) {
				// The LB username serves as both the static uid and the username. The session JSON
				// is stored and flagged as checked before loginSuccess, and a JSONException is
				// only printed, with no login result reported.
				BaseDianDianSdk.uid=loginResult.getUsername();
				owner.username=loginResult.getUsername();
				JSONObject data=new JSONObject();
				try {
					data.put("username", owner.username);
					data.put("logintime", loginResult.getLogintime());
					data.put("sign",loginResult.getSign());
					data.put("channel", owner.channel);
					data.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
					CommonBackLoginInfo.getInstance().setSessionData(data);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CallbackUtil.loginSuccess(owner.activity, BaseDianDianSdk.uid, owner.username, owner.channel, owner.callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				CallbackUtil.loginFailed(owner.activity,owner.callBack, -1);
			}
		}

		@Override
		public void onExit(Response response) {
			if (response.getCode() == 1) {
				owner.callBack.exitViewOnFinish("游戏退出", 0);
			} else {
				owner.callBack.exitViewOnFinish("继续游戏", -1);
			}
		}
	
	}
