/*
 * Adapts the game's common channel interface to the CCPaySdk singleton. init stores the activity
 * and callback that every listener reads back through this instance, registers logout and
 * password-change listeners, and reports success at once. Login, relogin and pay each hand the SDK
 * a listener object bound to this channel. userId is static so the switch-login callback can set
 * it without holding a particular instance.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.lion.ccpay.sdk.CCPaySdk;
import com.lion.ccpay.sdk.CCPaySdkApplicationUtils;
import com.lion.ccpay.sdk.Stats;

public class CcPayChannel implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callBack;
	private final String channelName = "ccpay";
	/**
	 * Shared by all instances; set by CcPaySwitchLoginCallBack on a successful relogin and null
	 * until then.
	 */
	static String userId = null;

	@Override
	public void init(Activity activity,
	              CommonSdkInitInfo commonSdkInitInfo,
	              CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		CCPaySdk.getInstance().init(this.activity);
		CCPaySdk.getInstance().setOnLoginOutAction(new CcPayLogoutListener(this));
		CCPaySdk.getInstance().setOnAccountPwdChangeListener(new CcPayPwdChangeListener(this));
		// Success is reported synchronously, without waiting for any SDK signal.
		this.callBack.initOnFinish("初始化成功", 0);
	}

	/**
	 * Takes the Application rather than an Activity and only obtains the SDK's application-level
	 * instance; it is separate from init.
	 */
	public static void initApplication(Application application) {
		CCPaySdkApplicationUtils.getInstance(application);
	}

	@Override
	public void login(Activity a,
	              CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = a;
		CCPaySdk.getInstance().login(
			new CcPayLoginCallBack(this));
	}

	@Override
	public void pay(Activity activity,
	              CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		CCPaySdk.getInstance().pay(
			commonSdkChargeInfo.getProductId(),
			commonSdkChargeInfo.getOrderId(),
			new CcPayPayListener(this));
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns false after recording the activity; no exit dialog is opened here.
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean hasData) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		// Uses the SDK's two-argument login with false and a separate callback that records
		// userId, unlike login.
		CCPaySdk.getInstance().login(false,
		                             new CcPaySwitchLoginCallBack(this));
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		return null;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean resumed) {
		// Maps the resume or pause signal onto the Stats lifecycle hooks.
		if (resumed) {
			Stats.onResume(activity);
		} else {
			Stats.onPause(activity);
		}
	}

	@Override
	public void release(Activity activity) {
		CCPaySdk.getInstance().onLogOutApp();
	}

	@Override
	public void submitExtendData(Activity a,
	              CommonSdkExtendData commonSdkExtendData) {
		// Reporting runs on a new thread, so this returns before the data is sent.
		new Thread(new CcPayExtendDataRunnable(this, a, commonSdkExtendData)).start();
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}
}
