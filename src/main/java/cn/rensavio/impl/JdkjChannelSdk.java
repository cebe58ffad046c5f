/*
 * Connects ASGameSDK to the common ChannelSdk interface. init stores the activity and callback,
 * reads the cp id, app id and app key through PhoneInfoUtil, and starts ASGameSDK loading. login
 * and pay pass those three values to ASGameSDK, so init must run before them. Each ASGameSDK call
 * gets a listener built with this instance. pay and submitExtendData act only when the static
 * playerId is non-empty.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.asyx.jdsdk.ASGameSDK;

public class JdkjChannelSdk implements ChannelSdk {
	static String playerId;
	/**
	 * Set to the current time on each login call, and relogin goes through login too.
	 */
	static long loginTime = 0L;
	Activity activity;
	CommonSdkCallBack callBack;
	private final String channelCode = "jdkj";
	String cpId = null;
	String appId = null;
	private String appKey = null;
	String accessToken;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		this.cpId = PhoneInfoUtil.getCPIDByString(this.activity);
		this.appId = PhoneInfoUtil.getAppIdSting(this.activity);
		this.appKey = PhoneInfoUtil.getAppkey(this.activity);
		ASGameSDK.loadGame(this.activity, new JdkjLoadingListener(this));
		// The failure callback is sent only when one of the three values is empty, and loading has
		// already started by then. This method never sends a success callback itself.
		if(TextUtils.isEmpty(this.cpId) || TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.appKey)) {
			this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}

	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		ASGameSDK.login(this.cpId, this.appId, this.appKey, this.activity, new JdkjLoginResultListener(this));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		this.login(this.activity, loginInfo);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// With a null or empty playerId the payment is dropped without any callback.
		if(playerId != null && !playerId.equals("")) {
			String appName = PhoneInfoUtil.getAppName(activity);
			// The amount is divided by 100 before being turned into text.
			ASGameSDK.pay(this.cpId, this.appId, this.appKey, playerId, this.accessToken, "" + chargeInfo.getAmount() / 100, chargeInfo.getProductName(), appName, chargeInfo.getCallBackInfo(), chargeInfo.getServerName(), chargeInfo.getCallBackInfo(), this.activity, new JdkjPayResultListener(this));
		}

	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Returns null, so this class builds no order itself.
		return null;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		// Each call starts a new thread to send the extend data, and it is skipped while playerId
		// is empty.
		if(!TextUtils.isEmpty(playerId)) {
			(new Thread(new JdkjExtendDataTask(this, extendData))).start();
		}

	}

	@Override
	public boolean exit(Activity activity) {
		ASGameSDK.exitGame(activity, new JdkjExitGameListener(this));
		// Returns true whatever the exit listener later receives.
		return true;
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
	}

	@Override
	public void release(Activity activity) {
	}

	@Override
	public void setFloatVisible(Activity activity, boolean show) {
		this.activity = activity;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}
}
