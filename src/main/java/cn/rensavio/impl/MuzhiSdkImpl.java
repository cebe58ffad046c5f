/*
 * Bridges ChannelSdk to the static GameSDK API. init registers one MuzhiLoginListener and stores
 * the callback, so it must run first. pay and exit create fresh listeners on each call, and all
 * the listeners report through this object's callBack and activity. The static uid set on login
 * gates submitExtendData. logout, getAdult and showAccountCenter only record the Activity and
 * return false, and release does nothing else.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import zty.sdk.game.GameSDK;
import zty.sdk.listener.ExitListener;
import zty.sdk.listener.ExitQuitListener;

public class MuzhiSdkImpl implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callBack;
	String username;
	static String uid;
	private final String channel = "muzhi";

	@Override
	public void init(final Activity context, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		activity = context;
		this.callBack = callBack;
		GameSDK.initSDK(activity, new MuzhiLoginListener(this), false);
		// Success is reported as soon as initSDK returns, without any result from GameSDK.
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity context, CommonSdkLoginInfo arg1) {
		activity = context;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");

		GameSDK.Login();
	}

	@Override
	public void pay(Activity context, CommonSdkChargeInfo info) {
		activity = context;
		// A non-numeric or null role level is printed and sent as 0.
		int roleLevel = 0;
		try {
			roleLevel = Integer.parseInt(info.getRoleLevel());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		info.getRate();
		int count = 0;

		// This slot carries the description, falling back to the product name when getDes() is
		// null or empty.
		String price = info.getProductName();
		if( !TextUtils.isEmpty(info.getDes()) ) price=info.getDes();
		String ServiceID = info.getServerId();// 服务器ID
		String ServiceName = info.getServerName();// 服务器名称
		String rolename = info.getRoleName();
		String out_trade_no = info.getOrderId();
		// 充值点为 rate/100 单位为元，不做小数点了
		int rate = (int) (info.getAmount() / 100);
		GameSDK.startPay(activity, ServiceID, roleLevel, ServiceName, rolename,
				out_trade_no, rate, count, price, new MuzhiPayListener(this));
	}

	@Override
	public boolean exit(Activity context) {
		activity = context;
		ExitListener exit = new MuzhiExitListener(this);
		ExitQuitListener quit = new MuzhiExitQuitListener(this);
		// The outcome arrives later through MuzhiExitListener (code 0) or MuzhiExitQuitListener
		// (code 2); exit always returns true.
		GameSDK.afdfOut(activity, exit, quit, null);
		return true;
	}

	@Override
	public boolean logout(Activity arg0) {
		activity = arg0;
		return false;
	}

	@Override
	public boolean getAdult(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setDebugMode(boolean var1) {
	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo arg1) {
		activity = context;
		// login sets loginStartTime again, so the value recorded here is overwritten at once.
		loginStartTime = System.currentTimeMillis();
		login(context, arg1);
	}

	@Override
	public boolean showAccountCenter(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setFloatVisible(Activity context, boolean isVisible) {
		activity = context;
		if (isVisible) {
			GameSDK.onResume();
		} else {
			GameSDK.onPause();
		}
	}

	@Override
	public void release(Activity context) {
		activity = context;
	}

	static long loginStartTime = 0;

	@Override
	public void submitExtendData(Activity context, CommonSdkExtendData data) {
		activity = context;
		// Nothing is reported until a login has set uid; MuzhiReportTask runs on a new thread, so
		// this call returns at once.
		if (!TextUtils.isEmpty(uid))
			new Thread(new MuzhiReportTask(this, context, data)).start();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo arg0, Activity arg1) {
		return null;
	}
}
