/*
 * Adapts the FF game SDK to the common ChannelSdk interface. init registers the game and installs
 * the init and account-switch listeners; login, pay and exit open FF views. The listeners are
 * handed this channel and read its activity and callBack fields, so init must run before any of
 * them fires. Account switching takes two steps: relogin marks a switch as pending, and the switch
 * listener finishes it by calling login.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ff.gamesdk.FFSDK;

public class FfChannel implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callBack;
	private String appId;
	private final String channelCode = "xscm";
	/**
	 * True from relogin until the next successful switch callback; it tells
	 * FfSwitchAccountListener to open a fresh login instead of reporting a switch made inside the
	 * SDK.
	 */
	boolean switchingAccount;
	CommonSdkLoginInfo pendingLoginInfo;
	static long startTime = 0;
	/**
	 * Static, so every instance shares it; submitExtendData skips reporting while it is null or
	 * empty.
	 */
	static String userId;
	String userName;

	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
					 CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		// Appending an empty string turns the app id into the String that ff_registerGame takes.
		this.appId = PhoneInfoUtil.getAppId(activity) + "";
		// Orientation stays landscape unless the init info says the game is not landscape.
		String orient = "landscape";
		if (!commonSdkInitInfo.isLandScape()) {
			orient = "portrait";
		}
		FFSDK.ff_registerGame(activity, appId, orient, new FfInitListener(
				this));
		FFSDK.ff_setSwitchAccountCallback(new FfSwitchAccountListener(this));
		FFSDK.ff_setGameArea("1");
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		FFSDK.ff_loginView(activity, new FfLoginListener(this));
	}



	public boolean exit(Activity activity) {
		this.activity = activity;
		FFSDK.ff_outView(this.activity, new FfExitListener(this));
		return true;
	}

	public String createOrder(CommonSdkChargeInfo info,Activity activity) {
		return null;
	}


	@Override
	public void pay(Activity activity,CommonSdkChargeInfo comnChargeInfo) {
		this.activity = activity;
		FFSDK.ff_payView(activity, comnChargeInfo.getOrderId(),
				comnChargeInfo.getProductName(), comnChargeInfo.getAmount() + "",
				comnChargeInfo.getCallBackInfo(), new FfPayListener(this));
	}

	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	public void setDebugMode(boolean debugMode) {
	}

	public void relogin(Activity activity,CommonSdkLoginInfo comnLoginInfo) {
		this.activity = activity;
		// Kept so the switch listener can pass it to login once the FF switch succeeds.
		pendingLoginInfo = comnLoginInfo;
		switchingAccount = true;
		FFSDK.ff_switchAccount(this.activity);
	}

	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	public void setFloatVisible(Activity activity,boolean isVisible) {
		this.activity = activity;
	}

	public void release(Activity activity) {
	}

	@Override
	public boolean logout(Activity context) {
		return true;
	}

	@Override
	public void submitExtendData(Activity context,
							   CommonSdkExtendData commonSdkExtendData) {
		if (!TextUtils.isEmpty(userId)) {
			Thread thread = new Thread(new FfLoginReportTask(this, context,
					commonSdkExtendData));
			thread.start();
		}
	}
}
