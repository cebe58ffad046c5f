/*
 * Adapts the common channel SDK interface to the Anqu game SDK by forwarding init, login, logout,
 * pay, exit and lifecycle calls to the AnquGameSDK singleton. Each callback object it hands over
 * is given a reference to this adapter. Almost every entry point first stores the given activity,
 * so the field holds the most recent one. Login, logout and pay reuse the listeners built once in
 * the constructor, while init and exit get a fresh callback per call.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;
import com.diannaoban.sdk.iface.AnquCallbackListenerNullException;

public class AnquSdkAdapter implements ChannelSdk{
	Activity activity;
	AnquCallbackListener<String> loginListener;
	AnquCallbackListener<String> logoutListener;
	private AnquCallbackListener<PayArgs> payListener;
	CommonSdkLoginInfo loginInfo;

	String appId;
	private final String channel = "anqu";
	CommonSdkCallBack callBack;
	String appKey;
	// 获取用户的id
	static String userId;
	/**
	 * Static, so it is shared by all adapter instances; login sets it to the current time in
	 * milliseconds just before starting the SDK login.
	 */
	static long loginTime = 0;
	/**
	 * When true, the next relogin call only resets it to false and starts no login.
	 */
	boolean isRelogin = false;



	/**
	 * Built once so that every login, logout and pay call passes the same listener instance to the
	 * SDK.
	 */
	public AnquSdkAdapter() {
		loginListener = new AnquLoginCallback(this);
		logoutListener = new AnquLogoutCallback(this);
		payListener = new AnquPayCallback(this);
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack cb) {
		this.activity = activity;
		this.callBack = cb;
		appId = PhoneInfoUtil.getRealAppid(activity);
		LogUtil.log("appId = " + appId);
		try {
			// Any exception is only printed, and init returns normally.
			AnquGameSDK.defaultSDK().initSDK(this.activity, new AnquInitCallback(this));
		} catch (AnquCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		Log.e("123","login");
		try {
			AnquGameSDK.defaultSDK().login(this.activity, loginListener);
		} catch (AnquCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
		return null;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		PayArgs args = new PayArgs();
		// The charge amount is divided by 100 before it reaches the SDK, so 600 becomes 6.
		args.amount = chargeInfo.getAmount() / 100;
		args.customerorderId = chargeInfo.getOrderId();
		args.productname = chargeInfo.getProductName();
		// TextUtils.isEmpty treats null as empty, so a null or empty description falls back to the
		// product name.
		if (TextUtils.isEmpty(chargeInfo.getDes())) {
			args.body = chargeInfo.getProductName();
		} else {
			args.body = chargeInfo.getDes();
		}

		try {
			AnquGameSDK.defaultSDK().pay(this.activity, args, payListener);
		} catch (AnquCallbackListenerNullException e) {
		}
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		AnquGameSDK.defaultSDK().exitSDK(this.activity,new AnquExitCallback(this));
		// Returns true after handing the exit to the SDK with a new callback.
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		Log.e("123","logout");
		try {
			AnquGameSDK.defaultSDK().logout(activity,logoutListener);
		} catch (AnquCallbackListenerNullException e) {
			e.printStackTrace();
		}
		// Returns false whether or not the SDK logout call threw.
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// A set flag consumes this relogin request, and only an unset flag saves the info and runs
		// login.
		if(isRelogin){
			isRelogin = false;
		}else {
			Log.e("123","reLogin");
			loginInfo = info;
			login(this.activity, info);
		}
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isForeground) {
		this.activity = activity;
		// Foreground maps to the SDK's onResume and background to onStop.
		if (isForeground)
			AnquGameSDK.defaultSDK().onResume(activity);
		else
			AnquGameSDK.defaultSDK().onStop(activity);
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData(final Activity srcActivity, final CommonSdkExtendData data) {
		// userId is static and checked with TextUtils.isEmpty, so no task starts while it is null
		// or empty; otherwise each call starts its own thread.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new AnquExtendDataTask(this, srcActivity, data)).start();
		}
	}

}
