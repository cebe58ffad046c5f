/*
 * Bridges the ChannelSdk contract onto the SGGameProxy singleton. init builds an SGGameConfig from
 * the app id, key and debug flag, then registers the init result, the user listener,
 * applicationInit and onCreate. After that, login, pay, relogin, logout and data submission
 * forward to the proxy. Static fields hold the last activity, user id, login time and init flag
 * across instances. checkUpdate, initServer2, login and pay log and return early unless
 * initialized is true, so init must run and that flag be set first.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SnowfishSdkHelper;

import com.sandglass.game.SGGameProxy;
import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGGameConfig;

import java.util.HashMap;

/** 麟游渠道 sdk **/
public class SandglassSdk implements ChannelSdk {

	/**
	 * Overwritten by nearly every entry method. onActivityResult, hasThirdPartyExitView and
	 * reportRoleOpt use it instead of taking their own activity, so it must be set by an earlier
	 * call such as init.
	 */
	static Activity currentActivity;
	private final String channel = "linyou";
	static String userId;// 用户id
	CommonSdkCallBack callBack;
	String signKey = ""; // 密钥
	private String productId = "";// 游戏产品id
	Handler handler = new SandglassHandler(this);
	static long loginTime = 0;// 登录时间
	static SnowfishSdkHelper sdkHelper = null;
	String serverUrl = "";// 服务器地址 根据是否是调试模式变更
	/** 登录、注销回调接口 */
	private SGUserListenerInf userListener = new SandglassUserListener(this);

	/**
	 * Gate read by checkUpdate, initServer2, login and pay; while it is false they only log and
	 * return.
	 */
	static boolean initialized = false;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		currentActivity = activity;
		this.callBack = callBack;
		// The id and key are kept in fields as well as being copied into the proxy config below.
		productId = PhoneInfoUtil.getAppIdSting(currentActivity);// 游戏的产品id
		signKey = PhoneInfoUtil.getAppkey(currentActivity);// 游戏的密钥
		SGGameConfig config = new SGGameConfig();
		boolean isdebug = initInfo.isDebug();
		// One flag chooses both serverUrl and the proxy's debug state and location, "test" or
		// "cn", so the two stay in step.
		if (isdebug) {
			serverUrl = "http://test.g.channel.example/api/index";// 调试模式的服务器地址
			config.setDebugState(true);
			config.setLocation("test");
		} else {
			serverUrl = "http://g.channel.example/api/index";// 服务器地址
			config.setDebugState(false);
			config.setLocation("cn");
		}
		config.setorientation(2);
		config.setAdvertiseId("");// 广告id
		config.setProductId(productId);// 产品id
		config.setSignKey(signKey);// 密钥
		config.setChannelParameter(new Bundle());
		// Order here is init with its result callback, then the user listener, applicationInit and
		// finally the main activity's onCreate forward.
		SGGameProxy.instance().initWithConfig(currentActivity, config,
				new SandglassInitResult(this));// 游戏启动初始化参数
		SGGameProxy.instance().setUserListener(currentActivity, userListener);// 游戏启动设置登录、注销回调
		SGGameProxy.instance().applicationInit(currentActivity);

		SGGameProxy.instance().onCreate(currentActivity);// 游戏主activity的oncreate执行
	}

	public static void checkUpdate(Context context, boolean isautocheck,
			Handler callbackHandler) {
		if (initialized == false) {
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}

		System.out.println("更新麟游");
		// The caller's handler is wrapped, so the update result arrives through that handler
		// rather than being returned.
		UpdateCheckCallback checkcallback = new UpdateCheckCallback(
				callbackHandler);
		SGGameProxy.instance().checkVersionUpdate(currentActivity,
				checkcallback);// 检测更新
	}

	public void initServer2() {

		if (initialized == false) {
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		// Every call asks for the same fixed server "s1".
		SGGameProxy.instance().initServer(currentActivity, "s1",
				new ServerInitCallback(this));// 设置游戏区服
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity = activity;
		// The time is stored before the gate, so a login refused for missing initialization still
		// updates loginTime.
		loginTime = System.currentTimeMillis();
		if (initialized == false) {
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		SGGameProxy.instance().login(currentActivity, null);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		if (initialized == false) {
			Log.e("commonsdk", "初始化失败,停止操作");
			return;
		}
		currentActivity = activity;
		// A zero amount selects the open-amount flow; an amount of 600 goes to payFixed2. Both
		// flows pass a quantity of 1 and the charge's callback info.
		if (chargeInfo.getAmount() == 0) {
			payUnfixed(chargeInfo);
		} else {
			payFixed2(chargeInfo);
		}
	}

	public void payFixed2(CommonSdkChargeInfo chargeInfo) {
		SGGameProxy.instance().payFixed(currentActivity,
				chargeInfo.getProductName(), chargeInfo.getProductId(),
				chargeInfo.getAmount(), 1, chargeInfo.getCallBackInfo(),
				new SandglassPayCallback(this)); // 唤起固定金额支付
	}

	public void payUnfixed(CommonSdkChargeInfo chargeInfo) {
		SGGameProxy.instance().payUnFixed(currentActivity,
				chargeInfo.getProductName(), chargeInfo.getProductId(),
				chargeInfo.getAmount(), 1, chargeInfo.getCallBackInfo(),
				new UnfixedPayCallback(this));// 唤起非固定金额支付
	}

	@Override
	public boolean exit(Activity activity) {
		currentActivity = activity;
		SGGameProxy.instance().exit(activity, new SandglassExitCallback(this));
		// Always reports true once exit is handed to the proxy; the outcome comes through
		// SandglassExitCallback.
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		currentActivity = activity;
		// Always false here; no adult check is made.
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	/**
	 * Alternates relogin between two phases; 0 means the next call tears the session down.
	 */
	private int reloginStep = 0;

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		currentActivity = activity;
		Log.e("commonsdk", "reLogin");
		// First call hides the float menu, switches account if supported or else logs out, and
		// sets the step to 1. The next call logs in again and resets it to 0, so calls must come
		// in pairs.
		if (reloginStep == 0) {
			SGGameProxy.instance().hideFloatMenu(currentActivity);// 隐藏悬浮球
			if (SGGameProxy.instance().isSupportChangeAccount(currentActivity,
					null)) {
				SGGameProxy.instance().changeAccount(currentActivity, null);// 切换账号
				Log.e("commonsdk", "changeAccount");
			} else {
				SGGameProxy.instance().logout(currentActivity, null);
				Log.e("commonsdk", "reLogin调用logout");
			}
			reloginStep++;
		} else {
			Log.e("commonsdk", "reLogin.login");
			login(activity, loginInfo);
			reloginStep = 0;
		}
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		currentActivity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		currentActivity = activity;
	}

	@Override
	public void release(Activity activity) {
		currentActivity = activity;
		SGGameProxy.instance().onDestroy(activity);// 游戏结束时调用
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		currentActivity = activity;
		// Skipped without any log while userId is empty. Otherwise a background report thread
		// starts and, alongside it, the proxy gets a map of role and zone fields.
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new SandglassReportThread(this, activity, extendData))
					.start();
			HashMap<String, String> extendDataMap = new HashMap<String, String>();

			extendDataMap.put("roleId", extendData.getRoleId());
			extendDataMap.put("roleName", extendData.getRoleName());
			extendDataMap.put("roleLevel", extendData.getRoleLevel());
			// The zone keys are filled from the service id and name getters.
			extendDataMap.put("zoneId", extendData.getServceId());
			extendDataMap.put("zoneName", extendData.getServceName());

			SGGameProxy.instance().submitExtendData(currentActivity,
					extendDataMap);
		}
	}

	@Override
	public boolean logout(Activity activity) {
		currentActivity = activity;
		SGGameProxy.instance().hideFloatMenu(currentActivity);
		SGGameProxy.instance().logout(currentActivity, null);
		// The proxy logout runs, yet false is always returned.
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// No order is created on this side; callers always get null.
		return null;
	}

	public static void reportRoleCreate(Activity activity,
			CommonSdkExtendData roledata) {
		// Creates the role with two empty extra strings, then reports operation type 4.
		SGGameProxy.instance().createRole(activity, roledata.getRoleName(), "",
				"", new RoleCreateCallback());
		reportRoleOpt(roledata, 4);
	}

	public static void reportLevelUp(Activity activity,
			CommonSdkExtendData roledata) {
		// The level is passed through as the charge data gives it, followed by report type 3.
		SGGameProxy.instance().upgradeRole(activity, roledata.getRoleName(),
				roledata.getRoleLevel(), "", "extendStr",
				new RoleUpgradeCallback());// 升级角色
		reportRoleOpt(roledata, 3);
	}

	public static boolean hasThirdPartyExitView(Context context) {
		// The context argument is ignored; the check uses currentActivity.
		return SGGameProxy.instance().has3rdExitView(currentActivity);
	}

	public static void resumeActivity(Activity activity) {
		SGGameProxy.instance().onResume(activity);
	}

	public static void onStop(Activity activity) {
		SGGameProxy.instance().onStop(activity);
	}

	public static void pauseActivity(Activity activity) {
		SGGameProxy.instance().onPause(activity);// 游戏主activity的onPause执行
	}

	public static void onRestart(Activity activity) {
		SGGameProxy.instance().onRestart(activity);// 游戏主activity的onRestart执行
	}

	public static void startActivity(Activity activity) {
		SGGameProxy.instance().onStart(activity);
	}

	public static void onNewIntent(Intent intent) {
		SGGameProxy.instance().onNewIntent(intent);// 游戏主activity的onNewIntent执行
	}

	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// No activity is passed in, so the result is forwarded against currentActivity.
		SGGameProxy.instance().onActivityResult(currentActivity, requestCode,
				resultCode, data);// 游戏主activity的onActivityResult执行
	}

	public static void reportRoleOpt(CommonSdkExtendData roledata, int type) {
		// The type is sent as a string, so 4 becomes "4"; the two trailing fields are always
		// empty.
		SGGameProxy.instance().reportOptData(currentActivity,
				roledata.getRoleName(), roledata.getRoleId(),
				roledata.getRoleLevel(), type + "", "", "",
				new ReportDataCallback());
	}

}
