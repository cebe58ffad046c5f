/*
 * Adapts the common channel SDK interface to the SsGameApi game SDK. init reads the app id and key
 * pair through PhoneInfoUtil, initializes SsGameApi only when all three are non-empty, and reports
 * the result through the stored callback. Login, payment and logout are handed to SsGameApi with
 * callback objects that receive this instance. Most entry points overwrite the static activity,
 * which the static lifecycle hooks onPause and onResume pass on. Several interface methods return
 * false or null without calling the SDK.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ss.android.game.sdk.SsGameApi;
import com.ss.android.sdk.pay.PayRequestData;

public class ToutiaoChannel implements ChannelSdk {

	/**
	 * relogin reads this flag to choose between a direct login and a logout followed by a login,
	 * and resets it to false after the direct login.
	 */
	boolean needsRelogin = false;
	CommonSdkCallBack callback;
	private final String channelName = "jrtt";

	/**
	 * Static so that the static lifecycle hooks can reach the last activity passed to any entry
	 * point; it stays null until one of those runs.
	 */
	static Activity activity;

	static long lastLoginTime = 0;

	/**
	 * Never assigned in this class; while it is null or empty, submitExtendData returns without
	 * starting its task.
	 */
	static String appKey;

	String appId = "";

	private String publicKey ="";

	private String privateKey ="";
	String appName;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		appId= PhoneInfoUtil.getAppIdSting(activity);
		publicKey = PhoneInfoUtil.getGamePublicKey(activity);
		privateKey = PhoneInfoUtil.getGamePrivateKey(activity);
		// Any missing value reports code -1 and skips SsGameApi.init entirely.
		if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(publicKey)
				|| TextUtils.isEmpty(privateKey)){
			callback.initOnFinish("初始化失败,获取参数失败", -1);

		}else{
		SsGameApi.init(this.activity, appId, publicKey, privateKey);
		callback.initOnFinish("初始化成功", 0);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Records the login start time in a static field that every instance shares.
		lastLoginTime = System.currentTimeMillis();

		SsGameApi.tryLogin(this.activity,
				2,
				new JrttLoginCallback(this));

	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		String sdkorderid = chargeInfo.getOrderId();

		int amount = chargeInfo.getAmount();

		String subject = chargeInfo.getProductName();

		// The amount goes to PayRequestData unconverted, in whatever unit CommonSdkChargeInfo
		// supplies.
		PayRequestData payRequestData = new PayRequestData(sdkorderid,
				subject, amount);
		SsGameApi.tryPay(this.activity, payRequestData, new JrttPayCallback(
				this));

	}

	@Override
	public boolean exit(Activity activity) {
		return false;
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
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// 切换账号
		if (needsRelogin) {
			login(this.activity, loginInfo);
			needsRelogin = false;
		} else {
			logoutAndLogin(this.activity, loginInfo);
		}
	}

	private void logoutAndLogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		// The logout callback receives this instance together with the activity and login info
		// passed to relogin.
		SsGameApi.tryLogout(new JrttLogoutLoginCallback(this, activity,
				loginInfo), true);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {

		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		this.activity = activity;
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData createRoleInfo) {
		this.activity = activity;

		if (TextUtils.isEmpty(appKey)) {
			return;
		}
		// Starts a new thread, so the task runs off the caller's thread.
		new Thread(new JrttExtendDataTask(this, activity, createRoleInfo))
				.start();
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		// Returns false at once; any logout outcome reaches JrttLogoutFlagCallback instead.
		SsGameApi.tryLogout(new JrttLogoutFlagCallback(this), true);
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			Activity activity) {
		return null;
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Forwards the result unchanged to SsGameApi and uses no instance state, so it works
		// without an instance.
		SsGameApi.onActivityResult(requestCode, resultCode, data);

	}

	public static void onPause() {
		SsGameApi.onPause(activity);
	}

	public static void onResume() {
		SsGameApi.onResume(activity);
	}
}
