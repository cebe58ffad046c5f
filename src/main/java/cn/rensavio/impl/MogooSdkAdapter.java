/*
 * Bridges the common ChannelSdk calls onto the Mogoo SDK. init reads the app id and key, stores
 * the callback and activity, and registers the init, login, logout and switch-account listeners.
 * login, pay, logout and exit reuse the stored appId and appKey, so init has to run first. The
 * listener classes report back through the package-visible callBack field and through
 * onLoginSuccess and notifyLoginResult.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtils;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.common.PaymentTO;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/** Channel SDK adapter for Mogoo. */
public class MogooSdkAdapter implements ChannelSdk {

	String appId;
	String appKey;
	
	private Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Static, so it is shared by all adapter instances; login and relogin reset it to the current
	 * time.
	 */
	static long loginStartTime = 0;
	/**
	 * Static Mogoo member id, taken from the latest successful login or account switch.
	 */
	static String mid;

	@Override
	public void init(final Activity context, CommonSdkInitInfo initInfo,
			final CommonSdkCallBack callback) {
		this.activity = context;
		this.callBack = callback;
		//获得当前应用的appid和appkey
		String[] keyAndId = PhoneInfoUtil.getKeyId(activity);
		// Element 0 of keyAndId serves as the app id and element 1 as the key. If either is empty,
		// init reports -1 and registers no Mogoo listener.
		appId = keyAndId[0]+"";
		appKey = keyAndId[1];

        LogUtil.log("appid = " + appId);
        LogUtil.log("appkey = " + (TextUtils.isEmpty(appKey) ? "" : "******"));
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
			callback.initOnFinish("初始化失败", -1);
		} else {
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyAndId[0]+"", keyAndId[1]).mgInit(activity,
					initInfo.isLandScape(), new MogooInitListener(this, callback));

			MGBaseAbstract.getInstance(Mogoo.class, activity, keyAndId[0]+"",
					keyAndId[1]).setMgLoginListener(new MogooLoginListener(this));
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyAndId[0]+"",
					keyAndId[1]).setMgLogoutListener(new MogooLogoutListener(this));
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyAndId[0]+"",
					keyAndId[1]).setMgSwitchAccountListener(new MogooSwitchAccountListener(this));
		}


	}


	/**
	 * Builds the back-end session JSON from the bundle's mid and token plus the channel and game
	 * id, and marks it unchecked. It then reports success with mid as the user id. A JSONException
	 * only skips the session update: loginSuccess still runs because it comes after the try.
	 */
	void onLoginSuccess(Bundle bundle){
		mid = bundle.getString("mg_prefix_mid");
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("mid", mid);
			jobj.put("token", bundle.getString("mg_prefix_token"));
			jobj.put("channel", "mogoo");
			jobj.put("game_id", PhoneInfoUtil.getGameId(activity));

			CommonBackLoginInfo.getInstance().setSessionData(jobj);
			CommonBackLoginInfo.getInstance().hasCheck = false;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CallbackUtil.loginSuccess(activity, mid, "" , "mogoo", callBack);
	}


	void notifyLoginResult(int code){
		CallbackUtil.loginFailed(activity, callBack, code);
	}

	@Override
	public void login(Activity context, CommonSdkLoginInfo userLoginInfo) {
		this.activity = context;
		// The SDK login uses the appId and appKey saved by init. The freshly read keyAndId only
		// serves as a config check: if it is null, a toast is shown and the method returns without
		// any callback.
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		String[] keyAndId = PhoneInfoUtil.getKeyId(activity);
		if (keyAndId == null) {
			ToastUtils.showToast(activity , "参数配置错误");
			return;
		}
		MGBaseAbstract.getInstance(Mogoo.class, activity, appId , appKey).mgLogin(activity);
	}

	@Override
	public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {
		this.activity = context;
		doPay(context, chargeInfo);
	}

	/**
	 * Fills a PaymentTO from values in shared preferences plus the charge info. sid and count are
	 * fixed at "1", and the callback info and role name are URL-encoded.
	 */
	protected void doPay(Activity context, CommonSdkChargeInfo chargeInfo) {

		String[] keyAndId = PhoneInfoUtil.getKeyId(context);
		if (keyAndId == null) {
			ToastUtils.showToast(context , "参数配置错误");
			return;
		}
		PaymentTO to = new PaymentTO();
		to.uid = Util.getValueFromSharedPreferencesSave("mg_prefix_mid", context);
		to.usn = Util.getValueFromSharedPreferencesSave("mg_prefix_username", context);
		to.gid = Util.getValueFromSharedPreferencesSave("mg_prefix_gameid",context);
		to.sid = "1";
		to.eif = URLEncoder.encode(chargeInfo.getCallBackInfo());
		to.nickname = URLEncoder.encode(chargeInfo.getRoleName());
		// The amount is divided by 100 here and again for paymoney. With an int amount, 650 gives
		// paymoney "6" and fixedmoney "1", while 99 gives 0, so fixedmoney is "0".
		if(chargeInfo.getAmount()/100 == 0){
			to.fixedmoney="0";
		}else{
			to.fixedmoney = "1";
		}
		to.paymoney = chargeInfo.getAmount()/100+"";
		to.produceId = chargeInfo.getProductId();
		to.produceName = chargeInfo.getProductName();
		to.count = "1";

		MGBaseAbstract.getInstance(Mogoo.class, context, appId , appKey)
		.mgPayment(context,to,new MogooPaymentListener(this));
	}

	@Override
	public boolean getAdult(Activity context) {
		this.activity = context;
		return false;
	}


	@Override
	public boolean logout(Activity context) {
		//注销
		MGBaseAbstract.getInstance(Mogoo.class, context, appId, appKey).mgLogout(context);
		return true;
	}

	@Override
	public boolean showAccountCenter(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setFloatVisible(Activity context, boolean isVisible) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		MGBaseAbstract.getInstance(Mogoo.class, activity, appId, appKey).mgExitGame(activity,new MogooExitListener(this));
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public void submitExtendData(final Activity context, final CommonSdkExtendData data) {
		// Sending runs on a new thread, so the caller isn't blocked.
		new Thread(new MogooSendGameInfoTask(this, context, data)).start();
	}

	@Override
	public void release(Activity activity) {
		// Unlike the other calls, release reads the id and key again, and it skips mgDestroy when
		// they are missing.
		String[] keyAndId = PhoneInfoUtil.getKeyId(activity);
		if (keyAndId != null) {
			MGBaseAbstract.getInstance(Mogoo.class, activity, keyAndId[0],keyAndId[1]).mgDestroy(activity);
		}

	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo userLoginInfo) {
		this.activity = context;
		// Sets the same state that login sets and then calls it, so the config check and the Mogoo
		// login both happen inside login.
		loginStartTime = System.currentTimeMillis();
		login(context , userLoginInfo);
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}


}
