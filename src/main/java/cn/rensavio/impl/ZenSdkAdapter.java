/*
 * Bridges the common channel interface to the ZenGamePlatform SDK. init stores the platform in a
 * static field that the lifecycle hooks, setFloatVisible and release then use, so init must run
 * first. The login JSON handled by handleLoginResponse sets the static userId, which later gates
 * the floating view and role data reporting; failures go to loginFailed with code -1. pay turns
 * the charge amount into a count and unit price using decimal arithmetic helpers.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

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

import com.zengame.pay.ZenBuyInfo;
import com.zengame.platform.ZenGamePlatform;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class ZenSdkAdapter implements ChannelSdk {

	private Activity activity;
	static ZenGamePlatform platform;
	static String userId = "";
	/**
	 * Set to the current time on each login and relogin.
	 */
	static long startTime = 0;
	CommonSdkCallBack callback;

	static void dispatchLoginResponse(ZenSdkAdapter adapter, String s) {
		adapter.handleLoginResponse(s);
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info,
					 CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		PhoneInfoUtil.isFirst = true;
		platform = ZenGamePlatform.getInstance();
		// ZenHandler is an inner class of ZenGamePlatform, so it is created from the instance;
		// handler and context are set before init.
		ZenGamePlatform.ZenHandler zenHandler = ZenSdkAdapter.platform.new ZenHandler();
		ZenSdkAdapter.platform.setHandler(zenHandler);
		ZenSdkAdapter.platform.setContext(activity);
		ZenSdkAdapter.platform.init(new ZenInitListener(this));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		// login passes true and relogin passes false to the same platform call, with different
		// listeners.
		ZenGamePlatform.getInstance().login(activity, true, new ZenLoginListener(this));
	}

	private void handleLoginResponse(String s) {
		// An empty response returns without any callback.
		if (TextUtils.isEmpty(s)) {
			return;
		}
		try {
			JSONObject temp = new JSONObject(s);
			if(temp.has("userId")){
				userId = temp.getString("userId");
				// getString throws JSONException if key or time is absent, which ends in
				// loginFailed.
				String key = temp.getString("key");
				String time = temp.getString("time");
				JSONObject obj = new JSONObject();
				obj.put("uid", userId);
				obj.put("key", key);
				obj.put("time", time);
				obj.put("channel", "zen");
				obj.put("game_id", PhoneInfoUtil.getGameId(activity));
				CommonBackLoginInfo.getInstance().setSessionData(obj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				if (!TextUtils.isEmpty(userId)) {
					CallbackUtil.loginSuccess(activity, userId, "", "zen", callback);
				} else {
					loginFailed();
				}
			} else {
				loginFailed();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			loginFailed();
		}
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		// e.g. amount 600, rate 10: origPrice 6.0, count 60.0, singlePrice 60/10/6/10 = 0.1; for
		// any nonzero rate and price the unit price works out to 0.1, and a zero amount or rate
		// makes BigDecimal.divide throw ArithmeticException.
		double origPrice = divide2(info.getAmount(), 100);
		double count = multiply2(origPrice, (double)info.getRate());
		double singlePrice = divide2(divide2(divide2(count, (double)info.getRate()), origPrice), 10);
		LogUtil.log("产品价格=" + origPrice + "产品数量=" + count
				+ "产品名称=" + info.getProductName() + "产品单价=" + singlePrice);
		ZenBuyInfo buyInfo = new ZenBuyInfo();
		// Casting truncates a fractional count, e.g. 12.5 becomes 12.
		buyInfo.setCount((int)count);
		buyInfo.setPayDescription(info.getOrderId());
		buyInfo.setProductId(1);
		buyInfo.setProductName(info.getProductName());
		buyInfo.setProductPrice(singlePrice);
		buyInfo.setProductOrginalPrice(singlePrice);
		ZenGamePlatform.getInstance().pay(activity, buyInfo, new ZenPayListener(this));
	}
	/**
	 * Multiplies through the decimal strings of both values, so 0.1 times 3 gives 0.3 rather than
	 * the binary product 0.30000000000000004.
	 */
	public static double multiply2(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	// 默认
	private static final int DEF_DIV_SCALE = 10;

	public static double divide2(double v1, double v2) {
		return divideWithScale(v1, v2, DEF_DIV_SCALE);
	}

	/**
	 * Divides using decimal strings, rounding half up to scale places, e.g. 1/3 at scale 10 gives
	 * 0.3333333333; a zero divisor throws ArithmeticException.
	 */
	public static double divideWithScale(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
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
	public void setDebugMode(boolean isDebug) {
		if (isDebug) {
			LogUtil.debug = true;
		} else {
			LogUtil.debug = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		ZenGamePlatform.getInstance().login(activity, false, new ZenSwitchListener(this));
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isVisible) {
		// Showing also resumes the platform and displays the floating view only after a login set
		// userId; hiding pauses the platform.
		if(isVisible){
			platform.onResume();
			if (!TextUtils.isEmpty(userId)) {
				ZenGamePlatform.getInstance().showFloatingView(activity);
			}
		}else{
			platform.onPause();
		}
	}
	public static void onStop(Activity activity) {
		platform.onStop();
	}

	public static void onWindowFocusChange() {
		platform.onWindowFocusChanged();
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		platform.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void release(Activity activity) {
		platform.onDestroy();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// Role data is reported on a fresh thread, and only after login has set userId.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new ZenReportRunnable(this, activity, data)).start();
		}
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}
	
	/**
	 * Uses the activity stored by the last entry point that set it.
	 */
	void loginFailed() {
		CallbackUtil.loginFailed(activity, callback, -1);
	}
}
