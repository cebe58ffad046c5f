/*
 * Adapts the shared ChannelSdk interface to the LwService channel library. init passes the app id
 * to LwService, login opens its login view, and LoginCallback turns the reply into session data
 * and a success or failure callback. A successful login fills code, userId, registTime and
 * password. pay, setFloatVisible and RoleReportTask rely on those fields and on the static
 * startTime, so login must finish before they are used. Most other calls only store the activity
 * and return a fixed result.
 */
package cn.rensavio.impl;

import android.app.Activity;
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

import com.lewanduo.sdk.service.LwService;
import com.lewanduo.sdk.util.PromptManager;
import com.lewanduo.sdk.util.RoundView;
import com.lewanduo.sdk.view.LoginView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LewanSdk implements ChannelSdk {

	private String password;
	String userId = null;
	String code = null;
	private String registTime = null;
	Activity activity;
	CommonSdkCallBack callBack;
	/**
	 * Set when login starts. RoleReportTask subtracts it from the current time to report the
	 * seconds since login, so 65,400 ms gives "65".
	 */
	static long startTime = 0;
	private String channelId;

	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkLoginInfo, CommonSdkCallBack callback) {
		this.activity = activity;
		this.callBack = callback;
		if (commonSdkLoginInfo == null) {
			callback.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		} else {
			// An app id of 0 counts as missing configuration and fails with -1 before LwService is
			// touched.
			if (PhoneInfoUtil.getAppId(activity) == 0) {
				callback.initOnFinish("初始化失败,参数为空", -1);
			} else {
				HashMap<String, String> pams = new HashMap<String, String>();
				pams.put("app_id", "" + PhoneInfoUtil.getAppId(activity));
				LwService.getInstance().init(activity, pams);
				// Success is reported as soon as LwService.init returns; no result from the
				// library is awaited.
				callback.initOnFinish("初始化成功", 0);
			}
		}
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// Login and relogin both reset this, so the elapsed time that RoleReportTask reports runs
		// from the latest login attempt.
		startTime = System.currentTimeMillis();
		LogUtil.log("登陆开始");
		LwService.getInstance().goToLogin(new LoginCallback());
	}

	/**
	 * Receives LwService login results and writes them into the outer instance's fields. Every
	 * later call that needs code, userId or registTime sees the values from the most recent
	 * successful login.
	 */
	public class LoginCallback implements LoginView.LoginStateInfo {
		@Override
		public void onLoginCancel() {
			LogUtil.log("登录取消");
			// A cancel is reported with failure code 2, which keeps it apart from the -1 used for
			// errors.
			CallbackUtil.loginFailed(activity, callBack, 2);
		}

		@Override
		public void onLoginSuccess(String jsonData) {
			LogUtil.log("登录成功回调 , 服务器返回数据 = " + jsonData);
			try {
				JSONObject jsonObject = new JSONObject(jsonData);
				// getString throws JSONException when a key is missing, so any absent field
				// reaches the outer catch and reports failure with -1. Fields read before the
				// missing one stay set.
				code = jsonObject.getString("code");
				userId = jsonObject.getString("userId");
				jsonObject.getString("userName");
				registTime = jsonObject.getString("registTime");
				password = jsonObject.getString("password");
				String token = jsonObject.getString("token");
				channelId = jsonObject.getString("channelId");
				JSONObject sessionData = new JSONObject();
				try {
					sessionData.put("app_id", "" + PhoneInfoUtil.getAppId(activity));
					sessionData.put("code", code);
					sessionData.put("password", password);
					sessionData.put("token", token);
					sessionData.put("channelId", channelId);
					sessionData.put("channel", "lewan");
					sessionData.put("game_id", PhoneInfoUtil.getGameId(activity));
					// The session data is stored on the shared CommonBackLoginInfo singleton and
					// marked as checked before the success callback fires.
					CommonBackLoginInfo.getInstance().setSessionData(sessionData);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CallbackUtil.loginSuccess(activity, userId, "", "lewan", callBack);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} catch (JSONException e) {
				CallbackUtil.loginFailed(activity, callBack, -1);
			}
		}

		@Override
		public void onLoginFailed(String info) {
			CallbackUtil.loginFailed(activity, callBack, -1);
			LogUtil.log("登录失败回调,错误信息=" + info);
		}
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo switchAccCallBack) {
		this.activity = activity;
		login(activity, switchAccCallBack);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		PromptManager.showExitSystem(activity, new LewanExitCallback(this));
		// Returns true to show the exit prompt is handled here. The prompt gets a
		// LewanExitCallback bound to this instance.
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payCallBack, Activity activity) {
		return null;
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
		RoundView.getInstance(activity).removeView();
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
		// The call does nothing until a login has filled userId, so the floating view is never
		// shown or dismissed before login.
		if (TextUtils.isEmpty(userId))
			return;
		if (isVisible) {
			RoundView.getInstance(activity).showRoundView();

		} else {
			RoundView.getInstance(activity).dismissRoundView();
		}

	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		new Thread(new RoleReportTask(this, data, activity)).start();
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;

		HashMap pams = new HashMap();
		pams.put("app_id", "" + PhoneInfoUtil.getAppId(activity));
		// code and registTime come from the last successful login and are null if none has
		// happened.
		pams.put("code", code);
		pams.put("rolename", commonSdkChargeInfo.getRoleName());
		pams.put("serverId", commonSdkChargeInfo.getServerId());
		pams.put("expandMsg", "" + PhoneInfoUtil.getAppId(activity));

		pams.put("gamePrivateKey", "" + PhoneInfoUtil.getGamePrivateKey(activity));
		pams.put("lewanPublicKey", "" + PhoneInfoUtil.getGamePublicKey(activity));

		pams.put("gameUserCreateTime", registTime);
		pams.put("gameProductName", commonSdkChargeInfo.getProductName());
		pams.put("gameBackUrl", "http://notifyapi.platform.example/?channel=lewan&ac=notify&game_id=" + PhoneInfoUtil.getGameId(activity));
		pams.put("testOrOk", "ok");
		// A zero amount is sent as is with mode "0". Any other amount uses mode "1" and is divided
		// by 100, so 600 is sent as 6.
		if (commonSdkChargeInfo.getAmount() == 0) {
			pams.put("gamePayMod", "0");
			pams.put("gamePayMoney", commonSdkChargeInfo.getAmount());
		} else {
			pams.put("gamePayMod", "1");
			pams.put("gamePayMoney", (commonSdkChargeInfo.getAmount()) / 100);
		}
		pams.put("gameOrderId", commonSdkChargeInfo.getOrderId());

		// the private key is kept out of the log
		HashMap logParams = new HashMap(pams);
		logParams.remove("gamePrivateKey");
		LogUtil.log("LwService.getInstance().goToYBALPay" + logParams);
		LwService.getInstance().goToYBALPay(pams, new LewanPayCallback(this));
	}
}
