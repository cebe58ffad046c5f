/*
 * Connects the Snowfish online SDK to the ChannelSdk interface. init registers this object as the
 * Snowfish login listener, and login or relogin start a Snowfish login. The success callback
 * stores the user in the static SnowfishSdkHelper, marks it ready, builds session JSON and reports
 * success. pay proceeds only while the helper is ready. The static channelUserId decides whether
 * submitExtendData starts its reporting thread.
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
import cn.draritro.commonsdk.util.SnowfishSdkHelper;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SnowfishSdkAdapter implements ChannelSdk, SFOnlineLoginListener {

	Activity activity;
	private String userName;
	/**
	 * Set on login success with braces removed; while null or empty, submitExtendData does
	 * nothing.
	 */
	static String channelUserId;
	/**
	 * Set to the current time on every login call.
	 */
	static long loginTimeMillis = 0;
	CommonSdkCallBack callBack;
	/**
	 * Assigned in init, so it stays null until init runs; the login callbacks check for that.
	 */
	static SnowfishSdkHelper sdkHelper = null;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		SFOnlineHelper.onCreate(activity);// 初始化
		SFOnlineHelper.setLoginListener(activity, this);
		sdkHelper = SnowfishSdkHelper.getInstance();
		// Success code 0 is reported right after registration, without waiting on any Snowfish
		// result.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTimeMillis = System.currentTimeMillis();
		SFOnlineHelper.login(activity, "Login");// 登录
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// Ready is set true in processLoginUser and false on logout or relogin; when not ready,
		// pay only logs and sends no callback.
		if (!SnowfishSdkHelper.getInstance().isReady()) {
			LogUtil.log("用户未登陆");
		} else {
			// Amounts of zero or less go to charge, for example 0 gives startCharge and 600 gives
			// startPay.
			if (chargeInfo.getAmount() <= 0) {
				startCharge(activity, chargeInfo);
			} else {
				startPay(activity, chargeInfo);
			}
		}
	}

	private void startPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		String serverCode = "http://notifyapi.sdk.example/linyouyj_notify.php";
		// pay takes amount before product name, while charge takes name before amount; both pass
		// count 1, the callback info and the notify URL.
		SFOnlineHelper.pay(activity, chargeInfo.getAmount(),
				chargeInfo.getProductName(), 1, chargeInfo.getCallBackInfo(),
				serverCode, new PayResultListener(this, activity));
	}

	private void startCharge(Activity activity, CommonSdkChargeInfo chargeInfo) {
		String serverCode = "http://notifyapi.sdk.example/linyouyj_notify.php";

		SFOnlineHelper.charge(activity, chargeInfo.getProductName(),
				chargeInfo.getAmount(), 1, chargeInfo.getCallBackInfo(),
				serverCode, new ChargeResultListener(this, activity));
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public boolean exit(Activity activity) {// 退出游戏
		this.activity = activity;
		SFOnlineHelper.exit(activity, new ExitListener(this));
		// Always returns false; the exit outcome comes back through ExitListener.
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	// 切换账号
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Clearing the user and ready flag blocks pay until the new login succeeds.
		if (sdkHelper != null) {
			sdkHelper.setOnlineUser(null);
			sdkHelper.setReady(false);
		}
		// 清除登录状态后重新登陆
		login(activity, loginInfo);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isForeground) {
		if (isForeground) {
			SFOnlineHelper.onResume(activity);// 游戏回到前台
		} else {
			SFOnlineHelper.onPause(activity);// 游戏回到后台
		}
	}

	@Override
	public void release(Activity activity) {
		SFOnlineHelper.onDestroy(activity);// 游戏退出时调用
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		if (TextUtils.isEmpty(channelUserId)) {
			// channelUserId为空，说明没有登陆渠道
		} else {
			// Reporting runs on its own thread.
			new Thread(new SnowfishExtendDataRunnable(this, activity, data)).start();
		}

	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	// 调用下单获取orderinfo
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			Activity activity) {
		// 请求orderId
		String result = cn.draritro.commonsdk.api.ExtendDataReporter.getInstance(activity).createOrder(
				null, chargeInfo);
		// An empty reply leaves chargeInfo unchanged, and each key is optional. order_id has its
		// braces removed, so "{A1}" becomes "A1". A JSON error is printed and keeps whatever
		// fields were already set.
		try {
			if (!TextUtils.isEmpty(result)) {
				JSONObject jobj = new JSONObject(result);
				if (jobj.has("state")) {
					chargeInfo.setState(jobj.getBoolean("state"));
				}
				if (jobj.has("order_id")) {
					chargeInfo.setOrderId(jobj.getString("order_id")
							.replace("{", "").replace("}", ""));
				}
				if (jobj.has("msg")) {
					chargeInfo.setMsg(jobj.getString("msg"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The outcome is carried only in chargeInfo's fields; this always returns null.
		return null;
	}

	public static void onStop(Activity activity) {
		SFOnlineHelper.onStop(activity);
	}

	@Override
	public void onLoginFailed(String msg, Object ext) {
		LogUtil.log("demo onLoginFailed:" + msg + ", " + ext);
		// Login failure is always reported with code -1.
		CallbackUtil.loginFailed(activity, callBack, -1);
	}

	@Override
	public void onLoginSuccess(SFOnlineUser user, Object ext) {
		// With no helper, processLoginUser reports a login failure instead.
		if (sdkHelper != null) {
			sdkHelper.setOnlineUser(user);// 将登录用户设置进helper
		}
		processLoginUser(user);
		LogUtil.log(" onLoginSuccess");
	}

	@Override
	public void onLogout(Object ext) {
		LogUtil.log(" onLogout:" + ext);
		// 标记用户未登入,去掉user对象
		if (sdkHelper != null) {
			sdkHelper.setOnlineUser(null);
			sdkHelper.setReady(false);
		}
	}

	public void processLoginUser(SFOnlineUser user) {
		if (sdkHelper == null) {
			LogUtil.log("Error, helper为null");
			CallbackUtil.loginFailed(activity, callBack, -1);
		} else {
			// Braces are stripped, so "{123}" becomes "123"; this needs a non-null channel user
			// id.
			channelUserId = user.getChannelUserId();
			channelUserId = channelUserId.replace("{", "");
			channelUserId = channelUserId.replace("}", "");
			userName = user.getUserName();
			// Ready is set before the session data is built, so pay is allowed even if that step
			// fails.
			sdkHelper.setReady(true);
			JSONObject jobj = new JSONObject();
			try {
				jobj.put("sdk", user.getChannelId());
				jobj.put("app", user.getProductCode());
				// The single-argument URLEncoder.encode uses the platform default charset, and it
				// encodes the raw id with its braces.
				jobj.put("uin", URLEncoder.encode(user.getChannelUserId()));
				jobj.put("sess", URLEncoder.encode(user.getToken()));
				jobj.put("channel", "linyouyj");
				// 游戏id
				jobj.put("game_id", PhoneInfoUtil.getGameId(activity));
				// The session JSON is stored on the shared CommonBackLoginInfo and hasCheck is
				// marked true; a JSON error skips both but success is still reported.
				CommonBackLoginInfo.getInstance().setSessionData(jobj);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Success carries the stripped id, the user name and the fixed channel tag.
			CallbackUtil.loginSuccess(activity, channelUserId, userName, "linyouyj",
					callBack);
		}
	}
}
