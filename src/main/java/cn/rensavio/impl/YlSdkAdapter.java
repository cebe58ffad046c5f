/*
 * Adapts the generic ChannelSdk interface onto static calls of YLSuperSDK, forwarding lifecycle,
 * login, payment, logout and exit requests. init must run first: it stores the callback and
 * activity and starts authorization. login then copies that callback into the static callBack
 * field, records loginTime and hands off to a listener that holds this adapter. The static
 * activity field, set by init and pay, is what the static lifecycle hooks pass to the SDK.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.ylwl.supersdk.api.YLSuperSDK;
import com.ylwl.supersdk.model.params.PayParams;

public class YlSdkAdapter implements ChannelSdk {

	@Override
	public boolean logout(Activity activity) {
		YLSuperSDK.logoutAccount();
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	/**
	 * Static and reset to the current time on every login call, so it holds the start of the
	 * latest attempt.
	 */
	static long loginTime = 0;

	@Override
	public void setDebugMode(boolean debugMode) {
	}

	public static void attachBaseContext(Context cxt) {
		YLSuperSDK.appAttachBaseContext(cxt);
	}

	public static void appOnCreate(Application app) {
		YLSuperSDK.appOnCreate(app);
	}

	@Override
	public boolean getAdult(Activity mActivity) {
		return false;
	}

	@Override
	public boolean showAccountCenter(Activity mActivity) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity mActivity, boolean isVisible) {
		// Float visibility is expressed through the SDK's resume and pause calls rather than a
		// dedicated float call.
		if (isVisible) {
			YLSuperSDK.onResume(mActivity);
		} else {
			YLSuperSDK.onPause(mActivity);
		}
	}

	CommonSdkCallBack initCallBack;
	/**
	 * When set, the next relogin clears it and returns without logging out or in again.
	 */
	boolean switching;

	@Override
	public void init(final Activity mActivity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		activity = mActivity;
		this.initCallBack = callBack;
		
		YLSuperSDK.onCreate(mActivity);

		YLSuperSDK.auth(mActivity, null, new YlAuthListener(this));
	}


	static CommonSdkCallBack callBack;

	@Override
	public void login(final Activity mActivity, CommonSdkLoginInfo loginInfo) {
		// Published statically so code holding no adapter instance can reach the init callback.
		callBack = this.initCallBack;
		loginTime = System.currentTimeMillis();
		YLSuperSDK.login(mActivity, new YlLoginListener(this, mActivity));
	}

	String username;

	@Override
	public void pay(Activity mActivity, CommonSdkChargeInfo chargeInfo) {
		activity = mActivity;
		PayParams params = new PayParams();
		params.setUsername(username);
		// Divides the charge amount by 100 before passing it on, so an amount of 600 is sent as 6.
		params.setAmount(chargeInfo.getAmount() / 100);
		params.setOrderid(chargeInfo.getOrderId());
		params.setRolename(chargeInfo.getRoleName());
		params.setProductname(chargeInfo.getProductName());
		params.setGameserver(chargeInfo.getServerId());
		params.setExtra(chargeInfo.getCallBackInfo());
		
		YLSuperSDK.pay(mActivity, params, new YlPayListener(this));
	}

	@Override
	public boolean exit(Activity mActivity) {
		YLSuperSDK.exit(mActivity, new YlExitListener(this));
		// Returns true at once; the exit outcome arrives through the listener.
		return true;
	}

	@Override
	public void relogin(Activity mActivity, CommonSdkLoginInfo loginInfo) {
		// 由SDK切换账号触发时只清除标记，不再重复登录
		if (this.switching) {
			this.switching = false;
			return;
		}

		// Logout runs before login so the new session starts from a logged-out state.
		logout(mActivity);
		login(mActivity, loginInfo);
	}

	static Activity activity;

	@Override
	public void release(Activity mActivity) {
		YLSuperSDK.onDestroy(mActivity);
	}

	@Override
	public void submitExtendData(Activity mActivity, CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(username)) {
			// The role report runs on its own thread so the caller is not blocked, and only once a
			// username is known.
			new Thread(new YlRoleReportTask(this, mActivity, extendData)).start();
		}
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		YLSuperSDK.onActivityResult(activity, requestCode, resultCode, data);
	}

	public static void onStart() {
		YLSuperSDK.onStart(activity);
	}

	/**
	 * Passes the activity stored by init or pay, not the argument.
	 */
	public static void onRestart(Activity mActivity) {
		YLSuperSDK.onRestart(activity);
	}

	public static void onStop(Activity mActivity) {
		YLSuperSDK.onStop(activity);
	}

	public static void onNewIntent(Intent newintent) {
		YLSuperSDK.onNewIntent(activity, newintent);
	}
}
