/*
 * Maps each status code from the ChangMeng SDK callbacks onto the common callback: 100/101 for
 * init, 400–402 for payment, 200–202 for login, 500 for register, 300 for logout and 600 for
 * password change. Login, phone register and register success all do the same thing: they store
 * userId in the static channelConfig and userName in the owner's extraInfo, then report a "cm"
 * login success. Codes not matched, including 601, 301 and 501, produce no callback at all.
 */
package cn.rensavio.impl;

import android.os.Message;

import cn.changmeng.tool.CmSDKListener;
import cn.draritro.commonsdk.util.CallbackUtil;

import java.util.Map;

class ChangMengCallbackListener implements CmSDKListener {

	private final ChangMengSdkImpl owner;
	
	ChangMengCallbackListener(ChangMengSdkImpl owner){
		this.owner = owner;
	}

	@Override
	public void onInitCallback(Message what) {
		if (what.what == 100) {
			owner.callBack.initOnFinish("初始化成功", 0);
		} else if (what.what == 101) {
			owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}

	@Override
	public void onAlipayCallback(Message what) {
		if (what.what == 400) {
			// 支付成功
			CallbackUtil.notifyPayResult(owner.callBack, 0);
		} else if (what.what == 401) {
			// 支付失败
			CallbackUtil.notifyPayResult(owner.callBack, -2);
		}
	}

	@Override
	public void onChangPwdCallback(Message what) {
		if (what.what == 600) {
			owner.callBack.ReloginOnFinish("切换帐号成功", 1);
		} else if (what.what == 601) {
		}

	}

	@Override
	public void onLoginCallback(Message what, Map<String, String> info) {
		if (what.what == 200) {
			String uid = info.get("userId");
			// The value under "userName" is what is passed on as the second login value, named
			// token here.
			String token = info.get("userName");
            
			// channelConfig is static, so the uid from the latest login is shared by every
			// instance.
			ChangMengSdkImpl.channelConfig = uid;
			owner.extraInfo = token;
			CallbackUtil.loginSuccess(owner.activity, ChangMengSdkImpl.channelConfig, owner.extraInfo, "cm", owner.callBack);
		} else if (what.what == 201) {
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		} else if (what.what == 202) {
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		}
	}

	@Override
	public void onLogoutCallBack(Message what) {
		if (what.what == 300) {
			owner.callBack.ReloginOnFinish("注销成功", 1);
		} else if (what.what == 301) {
		}
	}

	@Override
	public void onOtherPayCallback(Message what) {
		if (what.what == 400) {
			// 支付成功
			CallbackUtil.notifyPayResult(owner.callBack, 0);
		} else if (what.what == 401) {
			// 支付失败
			CallbackUtil.notifyPayResult(owner.callBack, -2);
		} else if (what.what == 402) {
			// Code 402 is reported the same way as 401, with -2.
			CallbackUtil.notifyPayResult(owner.callBack, -2);
		}
	}

	@Override
	public void onPhoneRegisterCallback(Message what, Map<String, String> info) {
		if (what.what == 200) {
			String uid = info.get("userId");
			String token = info.get("userName");

			ChangMengSdkImpl.channelConfig = uid;
			owner.extraInfo = token;
			CallbackUtil.loginSuccess(owner.activity, ChangMengSdkImpl.channelConfig, owner.extraInfo, "cm", owner.callBack);
		} else if (what.what == 201) {
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		}
	}

	@Override
	public void onRegisterCallback(Message what, Map<String, String> info) {
		if (what.what == 500) {
			String uid = info.get("userId");
			String token = info.get("userName");

			ChangMengSdkImpl.channelConfig = uid;
			owner.extraInfo = token;
			CallbackUtil.loginSuccess(owner.activity, ChangMengSdkImpl.channelConfig, owner.extraInfo, "cm", owner.callBack);
		} else if (what.what == 501) {
		}
	}
}
