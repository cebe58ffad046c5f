/*
 * Adapts the common ChannelSdk interface to the channel's TTWSDKManager. init must run first,
 * because it saves the activity and callback and gets the manager that the login, pay, float and
 * release calls use. Login and pay open the manager's screens with listener objects that hold this
 * instance and read its activity, callBack, channel and userName fields. Role data is submitted on
 * a background thread only after a login has set the static loginUserName.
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

import com.game.sdk.TTWSDKManager;

/**
 * 当当乐androi sdk 渠道(对应后台渠道：ddlg)
 * 
 */
public class DdlgSdk implements ChannelSdk{
	String channel = "ddlg";
	CommonSdkCallBack callBack;
	Activity activity;
	private TTWSDKManager sdkManager;
	/**
	 * Set by the login listener on success. submitExtendData skips its upload while this is null
	 * or empty.
	 */
	static String loginUserName;
	String userName;
	static long loginTime = 0;
	

	@Override
	public void init(final Activity a, final CommonSdkInitInfo info, final CommonSdkCallBack cb) {
		this.activity = a;
		this.callBack = cb;
		sdkManager = TTWSDKManager.getInstance(a);
        // Init reports success with code 0 at once. Nothing here waits on or checks the manager.
        cb.initOnFinish("初始化成功", 0);
	}


	@Override
	public void login(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		DdlgSdk.loginTime = System.currentTimeMillis();//记录登录时间
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		sdkManager.showLogin(this.activity, true, new DdlgLoginListener(this));
	}


	@Override
	public void pay(Activity activity, final CommonSdkChargeInfo info) {
		this.activity = activity;
		String des = info.getProductName();
		// The description falls back to the product name when the charge info has none.
		if (info.getDes() != null) {
			des = info.getDes();
		}
		// The amount is divided by 100 before being passed as a string, so 600 is sent as "6". The
		// product name and the description go in separate arguments.
		sdkManager.showPay(this.activity, info.getRoleId(), String.valueOf(info.getAmount()/100), info.getServerId(), info.getProductName(), des, info.getCallBackInfo(), new DdlgPayListener(this));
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
	public void setDebugMode(boolean mode) {
	}


	@Override
	public void relogin(Activity activity, final CommonSdkLoginInfo info) {
		// relogin runs the full login flow, including resetting loginTime.
		login(activity, info);
	}


	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}


	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}


	@Override
	public void setFloatVisible(final Activity activity, boolean isVisible) {
		this.activity = activity;
		if (isVisible) {
			sdkManager.showFloatView();
		} else {
			sdkManager.removeFloatView();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
		return null;
	}


	@Override
	public void release(Activity activity) {
		this.activity = activity;
		sdkManager.recycle();
	}


	@Override
	public void submitExtendData(final Activity activity,
			final CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(DdlgSdk.loginUserName)) {
			// The upload runs on its own thread so the caller is not blocked.
			new Thread(new DdlgExtendDataTask(this, activity, extendData)).start();
		}

	}
	
}
