/*
 * Adapts ChannelSdk to the Matrix library. It builds Intents for ContainerActivity that differ in
 * function_code and extras, and passes them to Matrix with a dispatcher callback for login,
 * account switch, payment, exit and the user center. onLoginResult and onPayResult turn the
 * returned JSON into session data, session verification or a charge callback. activity, tokenInfo
 * and landscape are static and shared by every instance, so init must run before the Intent
 * builders and the static lifecycle forwarders read them. reportRoleData and its wrappers send
 * role details as a map to Matrix statistics.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.RoleFriend;
import cn.draritro.commonsdk.entry.TokenInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Qihoo360Sdk implements ChannelSdk {
	private final String channel = "360";
	/**
	 * Static, so each this.activity assignment below replaces the activity for every instance.
	 * onActivityResult and onNewIntent forward to whichever activity was stored last.
	 */
	static Activity activity;
	CommonSdkCallBack callBack;
	static long loginStartTime = 0;
	/**
	 * Only a successful login in onLoginResult sets this. createPayIntent and getAdult dereference
	 * it, so they need that login first.
	 */
	private static TokenInfo tokenInfo;
	private static boolean landscape;

	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack callback1) {
		this.activity = activity;
		// commonSdkInitInfo is read without a null check, so a null value throws before callBack
		// is stored.
		landscape = commonSdkInitInfo.isLandScape();
		this.callBack = callback1;
		Matrix.init(activity, new QihooCallBackAdapter(this, callback1));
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
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		// loginCallback is a field created with the instance, so every login reuses the same
		// QihooDispatcherListener.
		Matrix.execute(activity, createLoginIntent(activity), loginCallback);
	}

	private Intent createLoginIntent(Activity activity) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landscape);
		bundle.putBoolean("login_bg_transparent", true);
		bundle.putString("response_type", "code");
		bundle.putInt("function_code", 257);

		// Uses the activity field, which login has just set to the same value as the parameter.
		Intent intent = new Intent(this.activity, ContainerActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	protected Intent createPayIntent(CommonSdkChargeInfo payCallBack) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("screen_orientation", landscape);
		// Needs a prior successful login: tokenInfo supplies the access token and
		// CommonBackLoginInfo supplies the user id.
		bundle.putString("access_token", tokenInfo.getAccessToken());
		bundle.putString("qihoo_user_id", CommonBackLoginInfo.getInstance().userId);
		bundle.putString("amount", "" + payCallBack.getAmount());
		bundle.putString("rate", "" + payCallBack.getRate());
		bundle.putString("product_name", payCallBack.getProductName());
		bundle.putString("product_id", payCallBack.getProductId());
		bundle.putString("notify_uri", "http://netgame.platform.example/platform_api/?channel=360&ac=notify");
		bundle.putString("app_name", PhoneInfoUtil.getGameName(activity));
		bundle.putString("app_user_name", payCallBack.getRoleName());
		bundle.putString("app_user_id", payCallBack.getRoleId());

		bundle.putString("app_ext_1", payCallBack.getCallBackInfo());
		bundle.putString("app_order_id", payCallBack.getOrderId());

		Intent intent = new Intent(activity, ContainerActivity.class);
		// Here function_code is set on the Intent itself, while the other builders put it in the
		// bundle.
		intent.putExtra("function_code", 1025);
		intent.putExtras(bundle);
		return intent;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		Matrix.invokeActivity(activity, createPayIntent(commonSdkChargeInfo), new QihooDispatcher(this));
	}

	/**
	 * Maps the returned error_code to a charge status and passes it to chargeOnFinish. If the JSON
	 * cannot be parsed, chargeOnFinish is not called.
	 */
	public void onPayResult(String jsonData) {
		try {
			JSONObject jo = new JSONObject(jsonData);
			int errorCode = jo.getInt("error_code");
			CommonBackChargeInfo commonBackChargeInfo = new CommonBackChargeInfo();
			// An error_code of -2 or 0 gives status 0, and -1 or 1 gives status -1. Any other
			// code, such as 5, keeps the statusCode and desc that CommonBackChargeInfo starts
			// with.
			switch (errorCode) {
			case -2:
			case 0:
				commonBackChargeInfo.statusCode = 0;
				commonBackChargeInfo.desc = "充值流程完成";
				break;
			case -1:
			case 1:
				commonBackChargeInfo.statusCode = -1;
				commonBackChargeInfo.desc = "充值流程未完成";
				break;
			default:
				break;
			}
			callBack.chargeOnFinish(commonBackChargeInfo.toString(), commonBackChargeInfo.statusCode);
		} catch (JSONException e) {
			e.printStackTrace();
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
		loginStartTime = System.currentTimeMillis();
		// Unlike login, relogin uses invokeActivity with the switch Intent and its own
		// AccountSwitchCallback.
		Matrix.invokeActivity(activity, createSwitchIntent(), switchCallback);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		Matrix.invokeActivity(activity, createExitIntent(), exitCallback);
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		// Both the user id and tokenInfo must come from a completed login. The result goes to a
		// new QihooAdultCallback, and the method returns true either way.
		Matrix.execute(activity, createUserCenterIntent(CommonBackLoginInfo.getInstance().userId, tokenInfo.getAccessToken()), new QihooAdultCallback(this));
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo payCallBack, Activity activity) {
		return null;
	}

	@Override
	public void release(Activity activity) {
		Matrix.destroy(activity);
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isVisible) {
		this.activity = activity;
	}


	/**
	 * Reports a login failure with the given code; onLoginResult passes -1.
	 */
	protected void notifyResult(int i) {
		CallbackUtil.loginFailed(activity, callBack, i);
	}

	/**
	 * These callback fields are created once for each instance during construction, and each one
	 * holds this instance.
	 */
	private IDispatcherCallback loginCallback = new QihooDispatcherListener(this);

	private IDispatcherCallback switchCallback = new AccountSwitchCallback(this);
	private Intent createSwitchIntent() {
		Bundle bundle = new Bundle();

		bundle.putBoolean("screen_orientation", landscape);
		bundle.putBoolean("login_bg_transparent", true);
		bundle.putString("response_type", "code");
		bundle.putInt("function_code", 258);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);

		return intent;
	}

	private Intent createUserCenterIntent(String qihooUserId, String accessToken) {
		Bundle bundle = new Bundle();

		bundle.putString("access_token", accessToken);
		bundle.putString("qihoo_user_id", qihooUserId);
		bundle.putInt("function_code", 2052);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);

		return intent;
	}

	private IDispatcherCallback exitCallback = new QihooExitCallback(this);

	private Intent createExitIntent() {
		Bundle bundle = new Bundle();

		bundle.putBoolean("screen_orientation", landscape);
		bundle.putInt("function_code", 2050);

		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(bundle);

		return intent;
	}

	protected void onLoginResult(String data) {
		// The timestamp is refreshed before parsing, so it changes even when the reply is a
		// failure or unreadable.
		CommonBackLoginInfo.getInstance().timestamp = "" + System.currentTimeMillis();

		try {
			JSONObject jsonobject = new JSONObject(data);
			int errno = jsonobject.getInt("errno");
			// Only errno 0 counts as success: the data string becomes tokenInfo and its access
			// token goes into the session data. Any other errno reports failure with -1.
			switch (errno) {
			case 0:
				String s = jsonobject.optString("data");
				tokenInfo = TokenInfo.pareJson(s);
				JSONObject sessionData = new JSONObject();
				try {
					sessionData.put("access_token", tokenInfo.getAccessToken());
					sessionData.put("channel", channel);
					sessionData.put("game_id", PhoneInfoUtil.getGameId(activity));
					CommonBackLoginInfo.getInstance().setSessionData(sessionData);
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e) {
					e.printStackTrace();

				}

				// Verification gets the handler field, a Qihoo360LoginHandler bound to this
				// instance.
				CallbackUtil.verifySession(activity, "", "", channel, callBack, handler);
				break;
			default:
				notifyResult(-1);
				break;
			}
		} catch (JSONException e) {
			// A malformed reply is only printed, so no login result reaches the callback.
			e.printStackTrace();
		}
	}

	private Handler handler = new Qihoo360LoginHandler(this);

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// Skipped until a login has filled the shared user id.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			new Thread(new Sdk360ExtendDataTask(this, activity, data)).start();
		}
	}

	/**
	 * Every reportRoleData call overwrites this with the data it is sending.
	 */
	static CommonSdkExtendData extendData;

	public static void reportRoleData(Activity act, String type, CommonSdkExtendData dt) {
		extendData = dt;

		// Text fields that are empty or "none" become the placeholder "无".
		String pass = dt.getProfession();
		if (TextUtils.isEmpty(pass) || pass.equals("none")) {
			pass = "无";
		}

		String gender = dt.getGender();
		if (TextUtils.isEmpty(gender) || gender.equals("none")) {
			gender = "无";
		}

		int vipLv = 0;
		String vipLvStr = dt.getVipLevel();
		// "3" gives 3, while an empty value, "none" or a non-number such as "abc" leaves 0.
		if (TextUtils.isEmpty(vipLvStr) || vipLvStr.equals("none")) {
			vipLv = 0;
		} else {
			try {
				vipLv = Integer.parseInt(vipLvStr);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		String pName = dt.getPartyname();
		if (TextUtils.isEmpty(pName) || pName.equals("none")) {
			pName = "无";
		}
		String pRoleName = dt.getPartyrolename();
		if (TextUtils.isEmpty(pRoleName) || pRoleName.equals("none")) {
			pRoleName = "无";
		}

		String friendListStr = "无";
		// Friends become a JSON array string of roleid, intimacy, nexusid and nexusname. If
		// building it fails, the placeholder stays, because the string is only assigned after the
		// loop.
		if (dt.getFriendlist() != null && dt.getFriendlist().size() > 0) {
			try {
				JSONArray frArr = new JSONArray();
				for (int i = 0; i < dt.getFriendlist().size(); i++) {
					RoleFriend rf = (RoleFriend) dt.getFriendlist().get(i);
					JSONObject fr = new JSONObject();
					fr.put("roleid", rf.roleid);
					fr.put("intimacy", rf.intimacy);
					fr.put("nexusid", rf.nexusid);
					fr.put("nexusname", rf.nexusName);
					frArr.put(fr);
				}
				friendListStr = frArr.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("zoneid", dt.getServceId());
		map.put("zonename", dt.getServceName());
		map.put("roleid", dt.getRoleId());
		map.put("rolename", dt.getRoleName());
		map.put("type", type);
		map.put("professionid", dt.getProfessionid());
		map.put("profession", pass);
		map.put("gender", gender);
		// Fields with no source in CommonSdkExtendData get fixed values.
		map.put("professionroleid", 0);
		map.put("professionrolename", "无");
		map.put("rolelevel", dt.getRoleLevel());
		map.put("power", dt.getPower());
		map.put("vip", vipLv);
		map.put("balance", "无");
		map.put("partyid", dt.getPartyid());
		map.put("partyname", pName);
		map.put("partyroleid", dt.getPartyroleid());
		map.put("partyrolename", pRoleName);
		map.put("friendlist", friendListStr);
		map.put("ranking", "无");

		Matrix.statEventInfo(act, map);

		// Each report starts a BackLoginSubmitTask on its own thread after the statistics event is
		// sent.
		new Thread(new BackLoginSubmitTask(act)).start();

		LogUtil.log("send 360 data new map type=" + type);
	}

	public static void reportRoleCreate(Activity act, CommonSdkExtendData dt) {
		reportRoleData(act, "createRole", dt);
	}

	public static void reportLevelUp(Activity act, CommonSdkExtendData dt) {
		reportRoleData(act, "levelUp", dt);
	}

	public static void reportExitServer(Activity act, CommonSdkExtendData dt) {
		reportRoleData(act, "exitServer", dt);
	}

	public static void onStart(Activity act) {
		Matrix.onStart(act);
	}

	public static void onResume(Activity act) {
		Matrix.onResume(act);
	}

	public static void onPause(Activity act) {
		Matrix.onPause(act);
	}

	public static void onStop(Activity act) {
		Matrix.onStop(act);
	}

	public static void onRestart(Activity act) {
		Matrix.onRestart(act);
	}

	/**
	 * Uses the static activity, so init or another call must have stored one first.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Matrix.onActivityResult(activity, requestCode, resultCode, data);
	}

	public static void onNewIntent(Intent intent) {
		Matrix.onNewIntent(activity, intent);
	}

}
