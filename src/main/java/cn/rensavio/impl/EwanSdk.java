/*
 * Adapts the common ChannelSdk interface to the SuperPlatform singleton. init creates the
 * platform, reads the app id, packet id and signing key from PhoneInfoUtil and starts the
 * platform's init. init, login, pay and exit each pass a listener adapter built from this
 * instance. uploadMsg turns a token into session data and a login notification. The activity is
 * held in a static field so the static lifecycle forwarders and switchAccountIfSupported can reach
 * it. Role reports run on a background thread only once openId is non-empty.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.ewan.supersdk.open.CollectInfo;
import cn.ewan.supersdk.open.InitInfo;
import cn.ewan.supersdk.open.PayInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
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
 * 易玩平台 易玩platform渠道号ewan
 */
public class EwanSdk implements ChannelSdk {
	private final String channel = "ewan";
	CommonSdkCallBack callBack;
	private String appId;
	private String packetId;
	private String signKey;
	String userName;
	static long loginTime = 0;
	static String openId;
	/**
	 * Static, so all instances and the static methods share one activity. Most instance methods
	 * overwrite it with the activity they are given.
	 */
	static Activity activity;

	@Override
	public void init(final Activity a, final CommonSdkInitInfo info, final CommonSdkCallBack cb) {
		this.activity = a;
		this.callBack = cb;
		SuperPlatform.getInstance().onCreate(activity);
		// Appending "" turns each value into a string whatever its type.
		appId = PhoneInfoUtil.getAppId(activity) + "";
		packetId = PhoneInfoUtil.getPacketID(activity) + "";
		signKey = PhoneInfoUtil.getGamePrivateKey(activity);

		InitInfo initInfo = new InitInfo();
		initInfo.setAppId(appId);
		initInfo.setSignKey(signKey);
		initInfo.setPacketid(packetId);

		SuperPlatform.getInstance().init(activity, initInfo, new InitListenerAdapter(this));
	}

	/**
	 * Builds session JSON from the static openId, the token, the channel and the game id, and
	 * stores it in CommonBackLoginInfo before notifying. If success is true, the framework gets
	 * reloginSuccess with the stored login info. If it is false, the framework gets loginSuccess
	 * with openId and userName. A JSON error is only printed, and then no callback fires.
	 */
	void uploadMsg(String token, boolean success) {
		JSONObject session = new JSONObject();
		try {
			session.put("openid", EwanSdk.openId);
			session.put("token", token);
			session.put("channel", channel);
			session.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			CommonBackLoginInfo.getInstance().hasCheck = true;

			if (success) {
				CallbackUtil.reloginSuccess(activity, CommonBackLoginInfo.getInstance(), channel, callBack);
			} else {
				CallbackUtil.loginSuccess(activity, EwanSdk.openId, userName, channel, callBack);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void login(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		EwanSdk.loginTime = System.currentTimeMillis();// 记录登录时间
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		SuperPlatform.getInstance().login(activity, new LoginListenerAdapter(this));
	}

	@Override
	public void pay(Activity activity, final CommonSdkChargeInfo info) {
		this.activity = activity;
		PayInfo payInfo = new PayInfo();
		// The price is the amount divided by 100, so 600 becomes 6.
		payInfo.setPrice(info.getAmount() / 100);
		payInfo.setServerId(info.getServerId());
		payInfo.setProductName(info.getProductName());
		// A non-zero charge amount is used directly as the product count. Otherwise the count is
		// the divided amount times the rate, so 600 at rate 10 gives 60.
		if (0 != info.getChargeMount()) {
			payInfo.setProductNumber(info.getChargeMount());
		} else {
			payInfo.setProductNumber((info.getAmount() / 100) * info.getRate());
		}
		payInfo.setCutsomInfo(info.getCallBackInfo());

		SuperPlatform.getInstance().pay(activity, payInfo, new PayListenerAdapter(this));
	}

	/**
	 * These static forwarders pass lifecycle events to SuperPlatform and need no instance.
	 */
	public static void onStart(Context context) {
		SuperPlatform.getInstance().onStart(context);
	}

	public static void onResume(Context context) {
		LogUtil.log("ewan.onResume");
		SuperPlatform.getInstance().onResume(context);
	}

	public static void onPause(Context context) {
		SuperPlatform.getInstance().onPause(context);
	}

	public static void onStop(Activity context) {
		SuperPlatform.getInstance().onStop(context);
	}

	public static void onRestart(Activity context) {
		SuperPlatform.getInstance().onRestart(context);
	}

	public static void onNewIntent(Intent intent) {
		// Uses the stored static activity, so an earlier instance call must have set it.
		SuperPlatform.getInstance().onNewIntent(activity, intent);
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean mode) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// exit hands a logout to the platform and returns true, unlike the stubs that return
		// false.
		SuperPlatform.getInstance().logout(activity, new LogoutListenerAdapter(this));
		return true;
	}

	@Override
	public void relogin(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		// Clearing openId makes submitExtendData skip uploads until openId is set again.
		EwanSdk.openId = "";
		userName = "";
		login(activity, info);
	}

	/**
	 * Switches account only when the platform reports support. It uses the stored static activity,
	 * not the parameter.
	 */
	public static void switchAccountIfSupported(Activity activity) {
		if (SuperPlatform.getInstance().isHasSwitchAccount()) {
			LogUtil.log("switchAccount");
			SuperPlatform.getInstance().switchAccount(EwanSdk.activity);
		}
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(final Activity activity, boolean isVisible) {
		this.activity = activity;
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
		SuperPlatform.getInstance().onDestroy(activity);
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		if (!TextUtils.isEmpty(EwanSdk.openId)) {
			new Thread(new LoginRoleReporter(this, activity, extendData)).start();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
		return null;
	}

	/**
	 * Reports role creation to the platform. The role level is parsed with Integer.parseInt, so a
	 * non-numeric level throws NumberFormatException before anything is sent.
	 */
	public static void reportRoleCreate(Activity activity, CommonSdkExtendData extendData) {
		CollectInfo roleDataInfo = new CollectInfo(SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.createRole), extendData.getServceId(),
																extendData.getServceName(), extendData.getRoleId(), extendData.getRoleName(),
																Integer.parseInt(extendData.getRoleLevel()), "create role");

		SuperPlatform.getInstance().collectData(activity, roleDataInfo);
	}
}
