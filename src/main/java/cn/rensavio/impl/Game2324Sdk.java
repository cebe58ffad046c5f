/*
 * Adapts the Game2324Manager platform to the common ChannelSdk interface. init checks the CPID and
 * hands the platform an init callback, login and relogin record loginTime before calling the
 * platform, and pay picks one of two recharge calls by amount. setFloatVisible finishes a pending
 * account switch by storing session data and reporting login success. init must run first, because
 * logout, setFloatVisible and notifyFailure use the callback it stores, and most methods keep the
 * latest Activity for later calls.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.Game2324Manager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 2324游戏平台
 * 
 */
public class Game2324Sdk implements ChannelSdk {
	CommonSdkCallBack callBack;
	/**
	 * Shared by all instances; while it is null or empty, submitExtendData sends nothing, and
	 * after an account switch it is passed to loginSuccess.
	 */
	static String token;
	private final String channel = "3g";
	/**
	 * When true, the next setFloatVisible(true) reports the switch as a relogin and a login
	 * success.
	 */
	boolean switchingAccount = false;
	String sessionId;
	Activity activity;
	/**
	 * Epoch milliseconds of the latest login or relogin call, zero before any.
	 */
	static long loginTime = 0;


	@Override
	public void init(final Activity a, final CommonSdkInitInfo info, final CommonSdkCallBack cb) {
		this.activity = a;
		this.callBack = cb;
		int cpid = PhoneInfoUtil.getCPID(activity);
		// A CPID of 0 counts as missing, so init fails with -1 and the platform is never
		// initialised.
		if (cpid == 0) {
			cb.initOnFinish("初始化失败,cpid为空", -1);
			return;
		}
		Game2324Manager.getInstance().Init(activity,
				PhoneInfoUtil.getAppId(activity),
				cpid,
				new InitCallbackAdapter(this, cb));
	}


	@Override
	public void login(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		Game2324Sdk.loginTime = System.currentTimeMillis();//记录登录时间
		PhoneInfoUtil.isFirst = true;
		Game2324Manager.getInstance().Login(activity,
				new JiubangLoginCallback(this, activity));
	}


	@Override
	public void pay(Activity activity, final CommonSdkChargeInfo info) {
		this.activity = activity;
		dispatchPay(activity, info);
	}

	protected void dispatchPay(Activity activity, CommonSdkChargeInfo info){
		int multiples = (info.getAmount()/100);
		// Amounts under 100 or not a multiple of 100 go unchanged to rechargeRaw: 650 gives 6 with
		// remainder 50, so 650 is sent; 50 gives 0, so 50 is sent; 600 gives 6 and goes to
		// rechargeInYuan.
		boolean withDecimalPlaces = multiples<1 || info.getAmount()%100 != 0;
		if(withDecimalPlaces){
			rechargeRaw(activity, info);
		}else{
			rechargeInYuan(activity, info);
		}
	}
	private void rechargeRaw(Activity activity, CommonSdkChargeInfo info){
		Game2324Manager.getInstance().Recharge(activity,
				info.getAmount(),
				new JiubangRechargeListener(this),
				info.getOrderId());
	}
	/**
	 * Only reached for positive multiples of 100, so dividing by 100 loses nothing.
	 */
	private void rechargeInYuan(Activity activity, CommonSdkChargeInfo info){
		Game2324Manager.getInstance().Recharge(activity,
				(info.getAmount()/100),
				new JiubangRechargeCallback(this),
				info.getOrderId());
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
		if (mode) {
			LogUtil.debug = true;
		} else {
			LogUtil.debug = false;
		}
	}


	@Override
	public void relogin(Activity activity, final CommonSdkLoginInfo info) {
		this.activity = activity;
		Game2324Sdk.loginTime = System.currentTimeMillis();//记录登录时间
		// User info is cleared before login, which then overwrites loginTime again and sets
		// PhoneInfoUtil.isFirst.
		Game2324Manager.getInstance().ClearUserInfo();
		login(activity, info);
	}


	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}


	@Override
	public boolean logout(Activity activity) {
		Game2324Manager.getInstance().ClearUserInfo();
		// Reports success with code 0 without waiting on the platform.
		callBack.logoutOnFinish("注销成功", 0);
		return true;
	}


	@Override
	public void setFloatVisible(final Activity activity, boolean isVisible) {
		if (isVisible) {
			Game2324Manager.getInstance().showFloatbar(new PlatformLoginCallback(this));
			if (switchingAccount) {
				Log.i("123", "切换账号成功");
				// Cleared before the callbacks so a later showing of the float bar does not report
				// the same switch again.
				this.switchingAccount = false;
				callBack.ReloginOnFinish("切换账号成功", 4);
				JSONObject session = new JSONObject();
				try {
					session.put("cpid", PhoneInfoUtil.getCPID(activity));
					session.put("gameid", PhoneInfoUtil.getAppId(activity));
					session.put("sid", sessionId);
					session.put("token", token);
					session.put("channel", channel);
					session.put("game_id", PhoneInfoUtil.getGameId(this.activity));
					CommonBackLoginInfo.getInstance().setSessionData(session);
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Still runs if building the session threw, in which case no session data was
				// stored.
				CallbackUtil.loginSuccess(activity, token, "", channel, callBack);
			}
		} else {
			Game2324Manager.getInstance().hideFloatbar();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
		return null;
	}


	@Override
	public void release(Activity activity) {
		Game2324Manager.getInstance().destroy();
	}


	@Override
	public void submitExtendData(final Activity activity,
			final CommonSdkExtendData extendData) {
		// The task runs on a new thread, so this call returns at once.
		if (!TextUtils.isEmpty(token)) {
			new Thread(new Game2324SubmitTask(this,activity, extendData)).start();
		}

	}

	void notifyFailure() {
		// Reports login failure with code -1, using the activity and callback kept from earlier
		// calls.
		CallbackUtil.loginFailed(activity,callBack, -1);
	}
}
