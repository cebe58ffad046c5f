package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.YouZiSDKActivity;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游子渠道：登录、切换账号、支付都由YouZiSDKActivity调起游子SDK的页面
 */
public class YouZiSdkImpl implements ChannelSdk {
	public static String uid;
	static long loginStartTime = 0;
	private static Activity activity;
	private static CommonSdkCallBack callBack;

	@Override
	public void init(Activity act, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		activity = act;
		YouZiSdkImpl.callBack = callBack;
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity act, CommonSdkLoginInfo loginInfo) {
		loginStartTime = System.currentTimeMillis();
		startSdkActivity(act, "login", null);
	}

	@Override
	public void pay(Activity act, CommonSdkChargeInfo chargeInfo) {
		startSdkActivity(act, "pay", chargeInfo);
	}

	@Override
	public boolean exit(Activity act) {
		return false;
	}

	@Override
	public boolean getAdult(Activity act) {
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
		LogUtil.debug = debug;
	}

	@Override
	public void relogin(Activity act, CommonSdkLoginInfo loginInfo) {
		loginStartTime = System.currentTimeMillis();
		startSdkActivity(act, "relogin", null);
	}

	@Override
	public boolean showAccountCenter(Activity act) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity act, boolean visible) {
	}

	@Override
	public void release(Activity act) {
	}

	@Override
	public void submitExtendData(final Activity act, final CommonSdkExtendData extendData) {
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				long time = (System.currentTimeMillis() - loginStartTime) / 1000;
				ExtendDataReporter.getInstance(act).report(uid, extendData, "" + time, "youzi");
			}
		}).start();
	}

	@Override
	public boolean logout(Activity act) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity act) {
		return null;
	}

	/** 游子SDK登录成功：经平台校验后回调登录结果 */
	public static void reportUserInfo(String uid, String token) {
		JSONObject session = new JSONObject();
		try {
			session.put("uid", uid);
			session.put("token", token);
			session.put("channel", "youzi");
			session.put("game_id", PhoneInfoUtil.getGameId(activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CommonBackLoginInfo.getInstance().setSessionData(session);
		CommonBackLoginInfo.getInstance().hasCheck = false;
		CallbackUtil.loginSuccess(activity, uid, uid, "youzi", callBack);
	}

	/** type: login、relogin、pay（payInfo为订单） */
	private void startSdkActivity(Activity act, String type, CommonSdkChargeInfo chargeInfo) {
		activity = act;
		YouZiSDKActivity.callback = callBack;
		Intent intent = new Intent(act, YouZiSDKActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("payInfo", chargeInfo);
		act.startActivity(intent);
	}
}
