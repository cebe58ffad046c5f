// Stand-in for the Anzhi user-centre plug-in (package com.priravan.usercenter.plugin, file azuc_usercenter),
// not the project's code. AnzhiUcenterInner and AgencyActivity reach it by reflection, by method name.
// Its screens live in AgencyActivity: login, pay and exit open it (EXTRA_SWITCH_ACTIVITY) and answer the game
// through the activity's callback(type, data) (GameCallBack codes: 0 login, 2 pay, 4 exit).
// Login hands back standin.StandInAccount (null userId = the user closes the login screen); the cashier
// pays with the pay way in payType through AgencyActivity.pay, which drives the payment SDK stand-ins.
// calls records the name of the calls the project made, popVisible whether the float (pop) shows.
package com.priravan.plugin.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import standin.StandInAccount;

public class UserCenterPlugin {
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	/** the pay way the player picks in the cashier: 1 Alipay, 2 UnionPay, 3 WeChat (ipaynow), 5 QQ, 6 HPay */
	public static int payType = 1;
	public static boolean popVisible;
	public static String gameInfo;
	/** the last order the game handed over: its encrypted order and its sign */
	public static String payInfo, paySign;

	private Activity gameActivity;
	private Activity agency;
	private Handler handler;
	private String user;
	private boolean popAdded;
	private boolean paying;

	// --- called by AnzhiUcenterInner ---
	public void setInvokeReceiver(Object receiver) { calls.add("setInvokeReceiver"); }
	public void setDebugable(boolean debug) { calls.add("setDebugable"); }
	public void initNotification() { calls.add("initNotification"); }
	public void setAppKey(String appKey) { calls.add("setAppKey"); }
	public void setAppSecret(String secret) { calls.add("setAppSecret"); }
	public void setGameActivity(Activity activity) { calls.add("setGameActivity"); gameActivity = activity; }
	public void pluginInit() { calls.add("pluginInit"); }
	public void initTextLink() { calls.add("initTextLink"); }
	public void startPush(Object receiver, Handler handler) { calls.add("startPush"); }
	public Boolean checkUpdate(Context context, Boolean auto) { calls.add("checkUpdate"); return Boolean.FALSE; }
	public void setReqOtherActivity(boolean request) { calls.add("setReqOtherActivity"); }
	public void showNoticeBeforeLogin(Context context) { calls.add("showNoticeBeforeLogin"); }
	public Activity getActivity() { return agency; }
	public void subGameInfo(String info) { calls.add("subGameInfo"); gameInfo = info; }
	public void onPackageAdded(Context context, String pkg, boolean update) { calls.add("onPackageAdded"); }
	public void onPackageRemove(Context context, String pkg, boolean update) { calls.add("onPackageRemove"); }
	public void pauseAllDownload(Context context) { calls.add("pauseAllDownload"); }
	public void resumeAllDownload(Context context) { calls.add("resumeAllDownload"); }
	public void updatePlugin(long id, String channel, String title, boolean silent, String url, long time, long size,
			int versionCode, String versionName, String md5, boolean force, boolean notify, Object listener) {
		calls.add("updatePlugin");
	}

	// --- called by AnzhiSDK for the game ---
	public void login(Activity activity) {
		calls.add("login");
		gameActivity = activity;
		open("LOGIN_ACTIVITY");
	}

	public void logout() {
		calls.add("logout");
		user = null;
	}

	public void pay(String payInfo, String sign) {
		calls.add("pay");
		UserCenterPlugin.payInfo = payInfo;
		paySign = sign;
		open("PAY_ACTIVITY");
	}

	public void exitGame(Activity activity) {
		calls.add("exitGame");
		gameActivity = activity;
		open("EXITGAME_ACTIVITY");
	}

	public void addPop(Activity activity) { calls.add("addPop"); popAdded = user != null; }
	public void setPopVisible(Activity activity, boolean visible) { calls.add("setPopVisible"); popVisible = popAdded && visible; }
	public void onGameStart() { calls.add("onGameStart"); }
	public void onGameResume() { calls.add("onGameResume"); popVisible = popAdded; }
	public void onGamePause() { calls.add("onGamePause"); popVisible = false; }
	public void onGameStop() { calls.add("onGameStop"); }
	public void onGameNewIntent(Intent intent) { calls.add("onGameNewIntent"); }
	public void onGameDestroy() { calls.add("onGameDestroy"); popAdded = false; popVisible = false; }

	// --- called by AgencyActivity ---
	public void setActivity(Activity activity) { agency = activity; }
	public void setHandler(Handler handler) { this.handler = handler; }
	public View getRootView() { return new FrameLayout(agency); }
	public void onStart() { }
	public void onResume() { }
	public void onPause() { }
	public void onStop() { }
	public void onDestroy() { }
	public void onAttachedToWindow() { }
	public void onConfigurationChanged(Configuration config) { }
	public void onWindowFocusChanged(boolean focus) { }
	public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
	public boolean onKeyUp(int keyCode, KeyEvent event) { return false; }
	public boolean dispatchKeyEvent(KeyEvent event) { return false; }
	public boolean dispatchTouchEvent(MotionEvent event) { return false; }

	public void onCreate(Bundle state) {
		final String screen = agency.getIntent().getStringExtra("EXTRA_SWITCH_ACTIVITY");
		calls.add("show " + screen);
		handler.post(new Runnable() {
			public void run() {
				show(screen);
			}
		});
	}

	/** Alipay (1) and HPay (6) answer here */
	public void payResult(final int type, final String result) {
		handler.post(new Runnable() {
			public void run() {
				boolean paid = false;
				try {
					paid = type == 6 ? new JSONObject(result).optInt("RESULT_CODE") == 1 : result.contains("resultStatus={9000}");
				} catch (Exception e) {
				}
				payFinished(paid);
			}
		});
	}

	/** UnionPay (2) and ipaynow (3) answer through onActivityResult, QQ pay (5) through onNewIntent */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		payFinished(data != null && ("success".equals(data.getStringExtra("pay_result")) || "00".equals(data.getStringExtra("respCode"))));
	}

	public void onNewIntent(Intent intent) {
		onActivityResult(0, Activity.RESULT_OK, intent);
	}

	private void open(String screen) {
		Intent intent = new Intent();
		intent.setClassName(gameActivity, "com.priravan.sdk.middle.manage.AgencyActivity");
		intent.putExtra("EXTRA_SWITCH_ACTIVITY", screen);
		gameActivity.startActivity(intent);
	}

	private void show(String screen) {
		try {
			if ("LOGIN_ACTIVITY".equals(screen)) {
				JSONObject result = new JSONObject();
				if (StandInAccount.userId == null) {
					result.put("code", 1).put("codeDesc", "用户取消登录");
				} else {
					user = StandInAccount.userId;
					result.put("code", 200).put("uid", user).put("sid", "sid-" + user).put("nickName", StandInAccount.userName);
				}
				callback(0, result.toString());
				agency.finish();
			} else if ("PAY_ACTIVITY".equals(screen)) {
				paying = true;
				agency.getClass().getMethod("pay", int.class, String.class).invoke(agency, payType, payParams());
			} else if ("EXITGAME_ACTIVITY".equals(screen)) {
				callback(4, null);
				agency.finish();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private String payParams() throws Exception {
		if (payType != 6) {
			return "anzhi-order-" + System.currentTimeMillis();
		}
		return new JSONObject().put("merid", "m1").put("appid", "a1").put("channelid", "c1").put("orientation", "landscape")
				.put("cpName", "cp").put("kfphone", "400").put("orderid", "o" + System.currentTimeMillis())
				.put("payid", "p1").put("price", 600).put("payname", "钻石").put("codeType", 1).toString();
	}

	private void payFinished(boolean paid) {
		if (!paying) {
			return;
		}
		paying = false;
		try {
			callback(2, new JSONObject().put("payStatus", paid ? 1 : 2).toString());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		agency.finish();
	}

	private void callback(int type, String data) throws Exception {
		agency.getClass().getMethod("callback", int.class, String.class).invoke(agency, type, data);
	}
}
