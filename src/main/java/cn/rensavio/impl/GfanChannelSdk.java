/*
 * Adapts the common ChannelSdk interface to the Gfan SDK. Login and pay go to Gfan together with
 * listener objects that hold this instance, and those listeners report back through the callback
 * that init stores. Login runs from login to GfanLoginListener, then to onLoginResult or
 * onLoginFailure, and finally to handleLoginResult or notifyLoginFailure, which pass the outcome
 * to CallbackUtil. Each entry point that takes an Activity stores it, so the login handlers use
 * whichever Activity was passed last. init must run before any result arrives, because the
 * listeners read the callBack it sets.
 */
package cn.rensavio.impl;

import android.app.Activity;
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

import com.mappn.sdk.Gfan;
import com.mappn.sdk.init.InitControl;
import com.mappn.sdk.uc.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GfanChannelSdk implements ChannelSdk {
	static long loginTime = 0L;
	/**
	 * Public and static, so it holds the id from the latest successful login across all instances;
	 * it is set before the session JSON is built.
	 */
	public static String userId = "";
	CommonSdkCallBack callBack;
	private Activity activity;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		if(initInfo == null) {
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		} else {
			callBack.initOnFinish("初始化成功", 0);
		}

	}

	/**
	 * Static so it can run before any instance exists; it passes the caller's listener straight to
	 * Gfan.init.
	 */
	public static void initGfan(Activity activity, InitControl.Listener listener) {
		LogUtil.log("机锋初始化,弹出闪屏");
		Gfan.init(activity, listener);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// Records the moment login starts; the result arrives later through GfanLoginListener.
		loginTime = System.currentTimeMillis();
		Gfan.login(activity, new GfanLoginListener(this));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		this.login(activity, loginInfo);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// Integer division by ten, so an amount of 600 is sent as 60, and 605 also becomes 60.
		int amount = chargeInfo.getAmount() / 10;
		String productName = chargeInfo.getProductName();
		String description = chargeInfo.getDes();
		// TextUtils.isEmpty covers both null and empty, so in either case the product name stands
		// in as the description.
		if(TextUtils.isEmpty(description)) {
			description = productName;
		}

		Gfan.pay(activity, chargeInfo.getOrderId(), amount, productName, description, null, new GfanPayListener(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		(new Thread(new GfanExtendDataTask(this, extendData, activity))).start();
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean show) {
		this.activity = activity;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	// Entry points for GfanLoginListener into the private login handlers
	static void onLoginFailure(GfanChannelSdk sdk, int code) {
		sdk.notifyLoginFailure(code);
	}

	static void onLoginResult(GfanChannelSdk sdk, LoginResult result) {
		sdk.handleLoginResult(result);
	}

	/**
	 * A JSONException from any put stops before loginSuccess, so no login callback is sent in that
	 * case.
	 */
	private void handleLoginResult(LoginResult result) {
		JSONObject session = new JSONObject();

		try {
			userId = result.getUserId();
			session.put("token", result.getToken());
			session.put("channel", "gfan");
			session.put("game_id", PhoneInfoUtil.getGameId(this.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			// Prefixing with an empty string turns the id and name into text; a null value becomes
			// the text null.
			CallbackUtil.loginSuccess(this.activity, "" + result.getUserId(), "" + result.getUserName(), "gfan", this.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void notifyLoginFailure(int code) {
		CallbackUtil.loginFailed(this.activity, this.callBack, code);
	}
}
