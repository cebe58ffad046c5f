package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.meizu.gamesdk.online.core.MzGameBarPlatform;
import com.meizu.gamesdk.online.core.MzGameCenterPlatform;
import com.meizu.gamesdk.online.model.model.MzBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** 魅族渠道 */
public class MeizuSdk implements ChannelSdk {
	static String uid;
	static long loginTime = 0;
	Activity activity;
	CommonSdkCallBack callBack;
	String session;
	MzGameBarPlatform gameBar;
	boolean isLogout = false; // 游戏主动注销，登录回调的-1不再当作切换账号
	boolean hasSwitched = false; // 已在悬浮窗中切换账号
	MzBuyInfo buyInfo;
	String appId;
	String cpUserInfo;
	String orderAmount;
	String perPrice;
	String productBody;
	String productId;
	String productSubject;
	String productUnit;
	String sign;
	String signType;
	int buyCount;
	int payType;
	long createTime;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		String[] keys = PhoneInfoUtil.getKeyId(activity);
		if (keys == null || TextUtils.isEmpty(keys[1])) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}
		appId = keys[0];
		MzGameCenterPlatform.init(activity, appId, keys[1]);
		gameBar = new MzGameBarPlatform(activity);
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginTime = System.currentTimeMillis();
		MzGameCenterPlatform.login(activity, new MeizuLoginListener(this));
	}

	void handleLoginFailure() {
		CallbackUtil.loginFailed(activity, callBack, -1);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		String orderId = chargeInfo.getOrderId();
		cpUserInfo = chargeInfo.getCallBackInfo();
		orderAmount = chargeInfo.getAmount() / 100 + "";
		perPrice = orderAmount;
		productId = chargeInfo.getProductId();
		productSubject = chargeInfo.getProductName();
		productBody = TextUtils.isEmpty(chargeInfo.getDes()) ? productSubject : chargeInfo.getDes();
		productUnit = "";
		buyCount = 1;
		payType = 0;
		createTime = System.currentTimeMillis();
		JSONObject order = new JSONObject();
		try {
			order.put("app_id", appId);
			order.put("cp_order_id", orderId);
			order.put("uid", uid);
			order.put("product_id", productId);
			order.put("product_subject", productSubject);
			order.put("product_body", productBody);
			order.put("product_unit", productUnit);
			order.put("buy_amount", buyCount);
			order.put("product_per_price", perPrice);
			order.put("total_price", orderAmount);
			order.put("create_time", createTime);
			order.put("pay_type", payType);
			order.put("user_info", cpUserInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 订单由平台签名，网络请求不在主线程
		new Thread(new MeizuPayRunnable(this, order, orderId)).start();
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		if (!hasSwitched) {
			isLogout = true;
			MzGameCenterPlatform.logout(activity);
		}
		hasSwitched = false;
		login(activity, loginInfo);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		if (gameBar == null) {
			return;
		}
		if (visible) {
			gameBar.showGameBar();
		} else {
			gameBar.hideGameBar();
		}
	}

	@Override
	public void release(Activity activity) {
		if (gameBar != null) {
			gameBar.hideGameBar();
		}
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		if (!TextUtils.isEmpty(uid)) {
			new Thread(new MeizuExtendRunnable(this, activity, extendData)).start();
		}
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		isLogout = true;
		uid = null;
		MzGameCenterPlatform.logout(activity);
		callBack.logoutOnFinish("注销成功", 0);
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}
}
