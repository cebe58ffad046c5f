/*
 * Adapts the common channel interface to the static CHSdk API. init stores the activity and
 * callback that every Ch* callback reads back through this instance, so it must run before login,
 * pay or exit. Login and relogin stamp the static loginStartTime, and the login callbacks set the
 * static userId. submitExtendData then uses both to report elapsed login time and enter the game.
 * Results reach the game only through the callback objects, not through return values here.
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

import com.chsdk.api.CHSdk;

public class ChChannel implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callBack;
	private final String channelName = "ch";
	private boolean firstRun = true;
	static String userId;
	/**
	 * Epoch milliseconds of the latest login or relogin start; ChEnterGameRunnable reads it to
	 * compute the login duration.
	 */
	static long loginStartTime = 0L;

	@Override
	public void init(Activity activity,
	              CommonSdkInitInfo info,
	              CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		CHSdk.init(this.activity, 1,
		           new ChSplashDismissListener(this),
		           new ChUpdateGameCallBack(this));
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity a,
	              CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = a;
		// Stamped before the SDK call so the duration reported on entering the game covers the
		// whole login flow.
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		CHSdk.login(a, new ChLoginCallBack(this), true);
	}

	@Override
	public void pay(Activity activity,
	              CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		LogUtil.log("ChargeInfo.getOrderId() = "
		              + commonSdkChargeInfo.getOrderId());
		// The amount is divided by 100 before it is passed; an amount of 600 reaches the SDK as 6.
		CHSdk.onlinePay(activity,
		                commonSdkChargeInfo.getOrderId(),
		                commonSdkChargeInfo.getAmount() / 100,
		                commonSdkChargeInfo.getChargeMount(),
		                commonSdkChargeInfo.getProductName(),
		                commonSdkChargeInfo.getCallBackInfo(),
		                new ChPayCallBack(this));
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		CHSdk.handleBackAction(activity, new ChExitCallBack(this));
		// Always returns true; the exit outcome arrives later through ChExitCallBack.
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean hasData) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		// Restarting the timer makes the next enter-game report measure from the switch, not from
		// the first login.
		loginStartTime = System.currentTimeMillis();
		CHSdk.switchAccount(activity, new ChSwitchAccountCallBack(this, activity));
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
	public void setFloatVisible(Activity a, boolean resumed) {
		this.activity = a;
	}

	@Override
	public void release(Activity a) {
		this.activity = a;
	}

	@Override
	public void submitExtendData(Activity a,
	              CommonSdkExtendData commonSdkExtendData) {
		// TextUtils.isEmpty treats null as empty, so nothing is reported until a login callback
		// has set userId.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new ChEnterGameRunnable(this, a, commonSdkExtendData)).start();
		}
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	/**
	 * The role level must be a decimal integer string; otherwise Integer.parseInt throws
	 * NumberFormatException before the SDK is called.
	 */
	public static void reportLevelUp(Activity a,
	                                   CommonSdkExtendData commonSdkExtendData) {
		CHSdk.updateLevel(commonSdkExtendData.getRoleName(),
		                  Integer.parseInt(commonSdkExtendData.getRoleLevel()),
		                  new ChUpdateRoleCallBack());
	}
}
