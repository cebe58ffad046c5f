/*
 * Adapts the common ChannelSdk calls to the Umipay SDK. init reads the app id and secret and
 * registers the shared account listener. login, pay and exit open Umipay views, and their results
 * come back through the listener classes, which read this object's activity, callBack and userInfo
 * fields. Most calls store the passed activity first. init must run before the others, because
 * only init sets callBack.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.view.WindowManager;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.AccountCallbackListener;
import net.ouwan.umipay.android.api.GameParamInfo;
import net.ouwan.umipay.android.api.GameUserInfo;
import net.ouwan.umipay.android.api.PayCallbackListener;
import net.ouwan.umipay.android.api.UmipayFloatMenu;
import net.ouwan.umipay.android.api.UmipaySDKManager;
import net.ouwan.umipay.android.api.UmipaymentInfo;

import cn.draritro.commonsdk.api.ChannelSdk;

public class UmipaySdkAdapter implements ChannelSdk {

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		UmipaySDKManager.logoutAccount(activity, "logout");
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public void setDebugMode(boolean debugMode) {}

	static long loginTime = 0;
	
	Activity activity;

	/**
	 * Set only in init. The exit and logout listeners call it directly, so init must have run
	 * before those flows.
	 */
	CommonSdkCallBack callBack;

	@Override
	public boolean getAdult(Activity mActivity) {
		this.activity = mActivity;
		return false;
	}

	@Override
	public boolean showAccountCenter(Activity mActivity) {
		this.activity = mActivity;
		return true;
	}

	@Override
	public void setFloatVisible(Activity mActivity, boolean isVisible) {
		this.activity = mActivity;
	}

	@Override
	public void init(final Activity mActivity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		activity = mActivity;
		this.callBack = callBack;
		
		// A null result means the key pair is missing, and init then fails with -1 and stops.
		// Index 0 is used as the app id and index 1 as the secret.
		String[] keyIdMi = PhoneInfoUtil.getKeyIdMi(mActivity);
		if (keyIdMi == null) {
			callBack.initOnFinish("缺少参数，初始化失败", -1);
			return;
		}
		GameParamInfo info = new GameParamInfo();
		info.setAppId(keyIdMi[0]);
		info.setAppSecret(keyIdMi[1]);
	    info.setTestMode(false);
		// The shared account listener is handed over here, so login and logout results from the
		// SDK reach UmipayAccountListener.
		UmipaySDKManager.initSDK(mActivity, info,
				new UmipayInitListener(this, callBack), this.accountListener);
	}

	@Override
	public void login(Activity mActivity, CommonSdkLoginInfo loginInfo) {
		activity = mActivity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		UmipaySDKManager.showLoginView(mActivity);
	}

	@Override
	public void pay(Activity mActivity, CommonSdkChargeInfo chargeInfo) {
		activity = mActivity;
		UmipaymentInfo paymentInfo = new UmipaymentInfo();
		// An amount of 0 picks a charge point by rate. A positive amount pays a custom sum divided
		// by 100, so 1000 becomes 10. A negative amount sets neither mode, only the fields below.
		if (chargeInfo.getAmount() == 0) {//选择计费点
			paymentInfo.setServiceType(0);
			paymentInfo.setAmount(chargeInfo.getRate());
			paymentInfo.setSinglePayMode(true);
			paymentInfo.setMinFee(1);
		} else if (chargeInfo.getAmount() > 0) {//自定义金额支付
			paymentInfo.setServiceType(1);
			paymentInfo.setPayMoney(chargeInfo.getAmount() / 100);
		}
		paymentInfo.setDesc(chargeInfo.getProductName());
		paymentInfo.setTradeno(chargeInfo.getOrderId());
		
		paymentInfo.setRoleGrade(chargeInfo.getRoleLevel());//角色等级
		paymentInfo.setRoleId(chargeInfo.getRoleId());//玩家角色ID
		paymentInfo.setRoleName(chargeInfo.getRoleName());//角色名称
		paymentInfo.setServerId(chargeInfo.getServerId());//区服ID
		
		paymentInfo.setCustomInfo(chargeInfo.getCallBackInfo());
		UmipaySDKManager.showPayView(mActivity, paymentInfo, payListener);
	}

	@Override
	public boolean exit(Activity mActivity) {
		activity = mActivity;
		UmipaySDKManager.exitSDK(activity, new UmipayExitListener(this));
		return true;
	}

	GameUserInfo userInfo = null;

	@Override
	public void submitExtendData(Activity mActivity, CommonSdkExtendData extendData) {
		// Each call starts a new background thread for the role report, so the caller is not
		// blocked.
		new Thread(new UmipayRoleReportTask(this, extendData, mActivity)).start();
	}

	WindowManager windowManager = null;

	@Override
	public void release(Activity mActivity) {
		// Uses the stored activity, not the argument, to cancel the floating menu.
		UmipayFloatMenu.getInstance().cancel(activity);
	}

	private PayCallbackListener payListener = new UmipayPayListener(this);

	private AccountCallbackListener accountListener = new UmipayAccountListener(	this);

	/**
	 * Called by UmipayAccountListener when login fails. It reports -1 using the stored activity
	 * and callback.
	 */
	void notifyLoginFailed() {
		CallbackUtil.loginFailed(activity, callBack, -1);
	}

	@Override
	public void relogin(Activity mActivity, CommonSdkLoginInfo loginInfo) {
		activity = mActivity;
		login(mActivity, loginInfo);
	}
}
