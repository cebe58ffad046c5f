/*
 * Connects the common channel SDK interface to the SQwanCore SDK. init saves the activity and
 * callback, reads the app key and registers init and account-switch listeners that hold this
 * adapter. Login, relogin, pay and exit each forward to SQwanCore with a listener built around
 * this adapter. A login result Bundle reaches handleLoginBundle, which builds session JSON and
 * starts session verification through CallbackUtil with the shared callback and handler. Every
 * entry method first overwrites the activity field, so later callbacks use the most recently
 * passed activity.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sqwan.msdk.SQwanCore;

import org.json.JSONException;
import org.json.JSONObject;

public class SQwanSdkAdapter implements ChannelSdk {

	/**
	 * Set from the isRelogin flag of the latest login result, so it is true after a login that
	 * came through relogin.
	 */
	boolean switchFlag;

	private final String channelId = "37";

	Activity activity;

	/**
	 * Created at construction with a reference to this adapter and handed to session verification
	 * in handleLoginBundle.
	 */
	private Handler handler = new LoginMessageHandler(this);

	CommonSdkCallBack callback;

	static String sessionId;

	private String appKey = "";

	/**
	 * Set on each login call to the current time in milliseconds.
	 */
	static long startTime = 0;

	/**
	 * Static entry point that lets other classes in this package pass a login result Bundle into
	 * the given adapter.
	 */
	static void dispatchLoginBundle(SQwanSdkAdapter adapter, Bundle result, boolean isRelogin) {
		adapter.handleLoginBundle(result, isRelogin);
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		// The same key is sent to SQwanCore here and stored in the session JSON at each login, so
		// init must run before login.
		appKey = PhoneInfoUtil.getAppkey(this.activity);
		// 调用初始化接口，使用自己的AppKey
		SQwanCore.getInstance().init(this.activity, appKey, new SQwanInitListener(this));
		SQwanCore.getInstance().setSwitchAccountListener(
				new LogoutWithReloginListener(this));
	}

	// 启动登录接口
	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		SQwanCore.getInstance().login(this.activity,
				new SQwanLogoutListener(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		int roleLevel = 1;
		try {
			// A null role level or the literal text "null" gives 1. A non-numeric value throws
			// before the assignment, so the default of 1 stays.
			roleLevel = info.getRoleLevel() == null
					|| info.getRoleLevel().equals("null") ? 1 : Integer
					.parseInt(info.getRoleLevel());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		// The product name is passed twice. The amount is divided by 100, so 600 becomes 6.
		SQwanCore.getInstance().pay(activity, info.getOrderId(),
				info.getProductName(), info.getProductName(),
				info.getServerId(), info.getServerName(),
				info.getCallBackInfo(), info.getRoleId(), info.getRoleName(),
				roleLevel, info.getAmount() / 100, info.getRate(),
				new SQwanPayResultListener(this));
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// 调用注销接口
		SQwanCore.getInstance().logout(this.activity,
				new SQwanExitDialogListener(this));
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		SQwanCore.getInstance().changeAccount(this.activity,
				new ReloginListener(this));
	}

	/**
	 * The session JSON uses the Bundle's token, gid and pid values plus the app key, the fixed
	 * channel "37" and the game id read from the current activity.
	 */
	void handleLoginBundle(Bundle result, boolean isRelogin) {
		this.switchFlag = isRelogin;
		String sessionId = result.getString("token");
		String gid = result.getString("gid");
		String pid = result.getString("pid");
		JSONObject obj = new JSONObject();
		try {
			obj.put("pid", pid);
			obj.put("gid", gid);
			obj.put("token", sessionId);
			obj.put("3KWAN_Appkey", appKey);
			obj.put("channel", "37");
			obj.put("game_id", PhoneInfoUtil.getGameId(this.activity));
			CommonBackLoginInfo.getInstance().setSessionData(obj);
			// The shared login info is marked as checked and given the session data before
			// verification starts.
			CommonBackLoginInfo.getInstance().hasCheck = true;
			// Empty strings are passed for the two middle arguments. Only the channel id and
			// session data in the shared login info identify this login.
			CallbackUtil.verifySession(this.activity, "", "", channelId, callback, handler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
	}

	public static void pauseSdk() {
		SQwanCore.getInstance().onPause();
	}

	public static void resumeSdk() {
		SQwanCore.getInstance().onResume();
	}

	public void destroySdk() {
		SQwanCore.getInstance().onDestroy();
	}

	public static void onNewIntent(Intent intent) {
		SQwanCore.getInstance().onNewIntent(intent);
	}

	public static void onStop(Activity activity) {
		SQwanCore.getInstance().onStop();
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent result) {
		SQwanCore.getInstance().onActivityResult(requestCode, resultCode, result);
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
		destroySdk();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		this.activity = activity;
		// Role data is only submitted once a user id is stored. The submission runs on a new
		// thread so it does not block the caller.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			new Thread(new SubmitRoleInfoRunnable(this, activity, data)).start();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	/**
	 * Passes only the server id from the extend data to SQwanCore's role-creation call.
	 */
	public static void reportRoleCreate(Activity activity, CommonSdkExtendData data) {
		SQwanCore
		.getInstance()
		.creatRole(
				activity,
				data.getServceId());
	}
}
