/*
 * Adapts the common channel interface to the DevSDK obtained from WinAdsSDK. init sets up and
 * stores the SDK and reports success at once; login and pay delegate to it with the listener
 * objects held as fields, and those listeners write user data back into this object. init must run
 * before login, pay, showAccountCenter or release, since each uses the sdk field set there. exit,
 * getAdult, logout and showAccountCenter return false, and createOrder returns null.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.content.DevSDK;
import com.content.WinAdsSDK;
import com.plugin.interfaces.SDKListener;

public class DdleSdkImpl implements ChannelSdk {

	private DevSDK sdk;
	Activity activity;
	private String gameServerId = "";

	private String roleId = "";

	private String roleName = "";

	static long loginStartTime = 0;

	String appId = "";

	private String token = "";

	/**
	 * Static so the login listener can write it; submitExtendData treats a non-empty value as a
	 * sign that a login has finished.
	 */
	static String gameUserId = "";
	String userName = "";
	CommonSdkCallBack callBack;

	private SDKListener<Object> loginListener = new DdleLoginListener(this);

	private SDKListener<Object> exitListener = new DdleExitListener(this);

	private SDKListener<Object> payExitListener = new DdlePayExitListener(this);

	private SDKListener<Object> personalCenterListener = new DdlePersonalCenterListener(
			this);

	@Override
	public void init(Activity activity, CommonSdkInitInfo initParam,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		PhoneInfoUtil.isFirst = true;
		WinAdsSDK.init(activity);
		sdk = WinAdsSDK.getInstance();
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, 
			CommonSdkLoginInfo loginParam) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		sdk.hdLogin(loginListener, exitListener);

	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeParam) {
		this.activity = activity;
		LogUtil.log("充值json---");
		// Integer division by 100, so an amount of 650 gives 6 and the remainder is dropped.
		int gold = chargeParam.getAmount() / 100;
		// Built as " 1元=" then rate then product name, e.g. rate 10 and name 元宝 give " 1元=10元宝".
		String remain = " 1元=" + chargeParam.getRate()
				+ chargeParam.getProductName();

		// Quantity is fixed at 1; callback info, role name and server id pass straight through,
		// and payExitListener receives the outcome.
		sdk.hdPay(chargeParam.getOrderId(), "" + gold, 1, remain,
				chargeParam.getCallBackInfo(),
				"http://game-notify.example/platform_api/ddle_notify.php",
				chargeParam.getRoleName(), chargeParam.getServerId(),
				payExitListener);
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean enable) {
		if (enable)
			LogUtil.debug = true;
		else
			LogUtil.debug = false;
	}

	@Override
	public void relogin(Activity activity, 
			CommonSdkLoginInfo loginParam) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		// Sets the start time, then repeats login, which sets it again.
		login(activity, loginParam);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		sdk.hdPersonalCenter(personalCenterListener);
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isVisibly) {
	}

	@Override
	public void release(Activity activity) {
		sdk.destory();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		if (!TextUtils.isEmpty(gameUserId))
			new Thread(new Game2324ExtendDataTask(this,activity,data)).start();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeParam, Activity activity) {
		return null;
	}
}
