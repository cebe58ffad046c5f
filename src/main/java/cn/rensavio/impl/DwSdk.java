/*
 * Adapts the common ChannelSdk interface to the DWNetPlatform singleton. init must run first. It
 * saves the callback and activity, reads the app id and creates the float button manager, and the
 * platform reports that init has finished later through DwInitCallback. Login and pay pass
 * callback objects that hold this instance and read its callBack, activity, appId and float
 * fields. Role data is sent on a background thread only after a successful login has set the
 * static accountId.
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

import com.duwan.sdk.DWNetPlatform;
import com.duwan.sdk.Order;
import com.duwan.sdk.floatmanage.FloatViewMangaer;

/**
 * com.duwan.sdk.*;
渠道名称：盾玩
渠道标识：dw
 * 
 */
public class DwSdk implements ChannelSdk{
	private final String channel = "dw";
	CommonSdkCallBack callBack;
	Activity activity;
	String userAccountId;
	String appId;
	boolean floatButtonShown;
	static long loginTime = 0;
	/**
	 * Written by DwLoginCallback on login success. submitExtendData does nothing while this is
	 * null or empty.
	 */
	static String accountId;
	
	FloatViewMangaer floatViewManager = null;


	@Override
	public void init(final Activity a, final CommonSdkInitInfo info, final CommonSdkCallBack cb) {
		this.activity = a;
		this.callBack = cb;
		appId = PhoneInfoUtil.getRealAppid(a);
		LogUtil.log("appId = " + appId);
		// callBack is assigned above because DwInitCallback reads it when the init result arrives.
		DWNetPlatform.getInstance().init(activity, new DwInitCallback(this));
		DWNetPlatform.getInstance().setDebug(false);
		floatViewManager = new FloatViewMangaer(activity);
		// The button is created here but is only shown after the first successful login.
		floatViewManager.createFloatButton();
	}


	@Override
	public void login(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		DwSdk.loginTime = System.currentTimeMillis();//记录登录时间
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		DWNetPlatform.getInstance().login(activity, new DwLoginCallback(this));
	}


	@Override
	public void pay(Activity activity, final CommonSdkChargeInfo info) {
		this.activity = activity;
		Order order = new Order();
		order.setTitle(info.getProductName());
		order.setCpOrderId(info.getOrderId());
		// Money is the amount divided by 100, so 600 becomes 6. The order also carries the cp
		// order id and the callback info.
		order.setMoney(info.getAmount()/100);
		order.setCpInfo(info.getCallBackInfo());
		LogUtil.log("充值");
		DWNetPlatform.getInstance().pay(activity, order,new DwPayCallback(this));
	}


	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean mode) {

	}


	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		DWNetPlatform.getInstance().logout();
		// Unlike the stubs that return false, logout calls the platform and returns true.
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}


	@Override
	public void relogin(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		login(activity, info);
	}


	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}


	/**
	 * 设置悬浮窗可见
	 */
	@Override
	public void setFloatVisible(Activity activity, boolean isVisible) {
		// Only records the activity. The float button is shown on login and removed on release.
		this.activity = activity;
	}


	@Override
	public void release(Activity activity) {
		this.activity = activity;
		// Relies on init having created floatViewManager, which starts as null.
		floatViewManager.removeFloatButton();
	}


	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(DwSdk.accountId)) {
			// The upload runs on its own thread so the caller is not blocked.
			new Thread(new DwExtendDataTask(this, activity, extendData)).start();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
		return null;
	}

}
