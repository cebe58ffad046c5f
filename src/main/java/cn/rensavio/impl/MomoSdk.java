/*
 * Connects the common channel SDK interface to the Momo game SDK. init checks the app id and
 * scheme, registers with Momo and listens for token-expiry and logout broadcasts. The callback and
 * activity are kept in static fields that later calls and the static helpers read, so init must
 * run first. login and pay both start MoMoActivity, told apart by the requestId extra (0 or 1).
 * Role events are built into JSON by submitRoleEvent, and onLoginSuccess notifies the game and
 * shows the Momo floating entry.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cn.draritro.commonsdk.MoMoActivity;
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

import com.immomo.gamesdk.api.MDKInfo;
import com.immomo.gamesdk.api.MDKLaunch;
import com.immomo.gamesdk.api.MDKMomo;
import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.crash.MomoCrashReport;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;
import com.immomo.gamesdk.manager.MsgManager;
import com.immomo.gamesdk.util.MDKLogoPlaceType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MomoSdk implements ChannelSdk {
	private static CommonSdkCallBack callBack;
	private static Activity activity;
	static long loginStartTime = 0L;
	private static String momoHost = "http://www.immomo.com";
	private String serverUrl = "https://game-api.immomo.com/game/2/server/app/check";
	/**
	 * Foreground flag kept by setFloatVisible and onStop, so appBecomeActive and
	 * appBecomeBackgroud fire once per transition rather than on every focus change or stop.
	 */
	public static boolean isActive = false;
	MDKPersional persional;
	HttpCallBack<MDKPersional> persionalCallBack = new MomoPersionalCallBack(
			this);

	@Override
	public void init(Activity act, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		MomoSdk.callBack = callBack;
		activity = act;
		String appId = PhoneInfoUtil.getAppIdSting(act);
		String momoscheme = PhoneInfoUtil.getMOMOSCHEME(act);
		if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(momoscheme)) {
			callBack.initOnFinish("初始化失败,参数为空", -1);
			return;
		}

		if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(momoscheme)) {
			// A null default instance means the Momo SDK was not set up at application level, so
			// init reports -1 instead of registering.
			if (MDKMomo.defaultMDKMomo() == null) {
				callBack.initOnFinish("初始化失败,application未初始化", -1);
			} else {
				MDKMomo
						.defaultMDKMomo()
						.registerWithAppinfo(appId, momoHost, momoscheme, act);
				// 监听token过期广播
				IntentFilter filter = new IntentFilter();
				filter.addAction(act.getPackageName() + ".com.immomo.com.TOKEN");
				filter.addAction(act.getPackageName() + ".com.immomo.com.LOGOUT");
				act.registerReceiver(new MomoLogoutReceiver(), filter);
				callBack.initOnFinish("初始化成功", 0);
				MomoCrashReport.getInstance().initCrashReport(act);
			}

		}
	}

	public static void onApplicationCreate(Application app) {
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		MomoSdk.activity = activity;
		PhoneInfoUtil.isFirst = true;
		// The start time is reset on every login, including relogin, so MomoLoginRunnable reports
		// only the latest attempt's duration.
		loginStartTime = System.currentTimeMillis();
		Intent intent = new Intent(activity, MoMoActivity.class);
		intent.putExtra("requestId", 0);
		// MoMoActivity receives the callback through a static field, so it has to be set before
		// the activity starts.
		MoMoActivity.callback = callBack;
		activity.startActivity(intent);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		Intent intent = new Intent(this.activity, MoMoActivity.class);
		MoMoActivity.callback = callBack;
		// requestId 1 marks a payment request, and the charge info travels as the "info" extra.
		intent.putExtra("requestId", 1);
		intent.putExtra("info", chargeInfo);
		this.activity.startActivity(intent);
	}
	@Override
	public boolean exit(Activity activity) {

		return false;
	}
	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}
	@Override
	public void setDebugMode(boolean visibilty) {

	}

	// ////// 特殊功能
	@Override
	public boolean showAccountCenter(Activity activity) {
		MomoSdk.activity = activity;
		Intent pesonalIntent = new MDKLaunch()
				.getPersionalCenterActivityIntet(activity);
		activity.startActivity(pesonalIntent);
		return true;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean hasFocus) {

		if (hasFocus) {
			// Personal info is requested only while persional is null; a thrown MDKException is
			// printed and the active-state update below still runs.
			if (persional == null) {
				try {
					new MDKInfo().getPersonalInfo(activity, persionalCallBack);
				} catch (MDKException e) {
					e.printStackTrace();
				}
			}
			if (!isActive) {
				MDKMomo.defaultMDKMomo().appBecomeActive();
				System.out.println("进入前台isActive==" + isActive);
				isActive = true;
			}
		}
	}

	// 进入后台
	public static void onStop(Activity activity) {
		// Background is reported only when no foreground process of this package remains, so
		// stopping one activity while another of the app is visible leaves isActive unchanged.
		if (!isAppForeground(activity)) {
			isActive = false;
			System.out.println("推到后台isActive==" + isActive);
			MDKMomo.defaultMDKMomo().appBecomeBackgroud();
		}
	}

	/**
	 * Scans running processes for one whose name equals the package name and whose importance is
	 * IMPORTANCE_FOREGROUND; a null list or no match returns false.
	 */
	public static boolean isAppForeground(Activity activity) {
		ActivityManager am = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		String currentPackageName = activity.getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = am
				.getRunningAppProcesses();
		if (appProcesses == null)
			return false;
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(currentPackageName)
					&& appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reporting runs on a new thread through MomoLoginRunnable, while the game server object is
	 * handed to Momo at once on the calling thread.
	 */
	@Override
	public void submitExtendData(final Activity activity,
			final CommonSdkExtendData extendData) {
		// 第一次提交token和uid
		new Thread(new MomoLoginRunnable(this, activity, extendData)).start();
		// 第二个服务器推送
		MDKMomo.defaultMDKMomo().setGameServer(
				new MomoGameServer(this, extendData));

	}

	public static void reportRoleCreate(Activity activity,
			CommonSdkExtendData extendData) {
		submitRoleEvent(3, extendData);
	}

	public static void reportLevelUp(Activity activity,
			CommonSdkExtendData extendData) {
		submitRoleEvent(2, extendData);
	}

	/**
	 * Maps what to a Momo event id (1 enterServer, 2 levelUp, 3 createRole) and submits the role
	 * fields as one JSON string; any other value returns without submitting.
	 */
	static void submitRoleEvent(int what,
			CommonSdkExtendData extendData) {
		// 游戏信息上传
		try {
			int roleLevel = 1;
			try {
				// A level that cannot be parsed falls back to 1, so "abc" or an empty string is
				// sent as "1".
				roleLevel = Integer.parseInt(extendData.getRoleLevel());
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONObject json = new JSONObject();
			switch (what) {
			case 1:
				json.put("_id", "enterServer");
				break;
			case 2:
				json.put("_id", "levelUp");
				break;

			case 3:
				json.put("_id", "createRole");
				break;
			default:
				return;
			}
			json.put("roleId", extendData.getRoleId());
			json.put("roleName", extendData.getRoleName());
			json.put("roleLevel", roleLevel + "");
			json.put("zoneId", extendData.getServceId());
			json.put("zoneName", extendData.getServceName());
			json.put("balance", extendData.getUserMoney());
			json.put("vip", extendData.getVipLevel());
			json.put("partyName", "无帮派");// 固定
			MDKMomo.defaultMDKMomo().submitPlayerDataWithDic(json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void release(Activity activity) {
		MsgManager.getDefaultMsgManager(activity).hideDropzone();
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		MomoSdk.activity = activity;
		// Logs out of Momo before the regular login flow restarts, which also resets
		// loginStartTime.
		MDKMomo.defaultMDKMomo().logout();
		login(activity, loginInfo);
	}

	/**
	 * Both matching actions report code 0 to the stored callback with different messages; other
	 * actions are ignored.
	 */
	class MomoLogoutReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					context.getPackageName() + ".com.immomo.com.TOKEN")) {
				System.out.println(context.getPackageName() + "TOKEN 过期，清空token====");
				MomoSdk.callBack.logoutOnFinish("token过期", 0);
			} else if (intent.getAction().equals(
					context.getPackageName() + ".com.immomo.com.LOGOUT")) {
				System.out.println(context.getPackageName() + "注销账号，请重新回到登录页====");
				MomoSdk.callBack.logoutOnFinish("注销成功", 0);
			}
		}
	}

	public static void onLoginSuccess() {
		LogUtil.log("ShowLoginSucess");
		String uid = CommonBackLoginInfo.getInstance().userId;
		// The Momo user id is passed for both id arguments; activity and callBack are the static
		// values from the latest init or login.
		CallbackUtil.notifyLoginSuccess(activity, uid, uid, callBack);

		MsgManager.getDefaultMsgManager(activity).showDropzone(activity,
				MDKLogoPlaceType.MDKLogoPlaceLeftLower);
		LogUtil.log("显示浮标");
	}

}
