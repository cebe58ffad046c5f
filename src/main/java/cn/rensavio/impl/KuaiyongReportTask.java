/*
 * Reports a role's extended data on a worker thread and, through an inner listener, turns
 * KGPlatform login and account-switch events into session data and callbacks on the shared hub.
 * run() works out online seconds from AnGuoSdk.loginTime, sends them with the extend data through
 * ExtendDataReporter, then submits role data. KugouLoginEventListener reads the merchant id, app
 * id and key once, at construction, into the outer task's fields. Its event handler fills the
 * CommonBackLoginInfo singleton with a JSON session before notifying hub.callBack. openId is
 * static, so the last login or switch seen by any instance is shared by all.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;

import org.json.JSONException;
import org.json.JSONObject;

class KuaiyongReportTask implements Runnable{

	final AnGuoSdk hub;
	final Activity activity;
	final CommonSdkExtendData extendData;

	// Kugou login state read and written by the platform event listener
	private User user;
	private Activity platformActivity;
	/**
	 * Static, so an open id written by one instance's listener is visible to every task; it is
	 * overwritten on each login or account switch.
	 */
	private static String openId;
	private String merchantId;
	private String appId;
	private String appKey;

	KuaiyongReportTask(AnGuoSdk hub, Activity activity,
			CommonSdkExtendData extendData) {
		this.hub = hub;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Gives this worker thread a Looper before any later call needs one; prepare throws if the
		// thread already has a Looper, so run must execute on a fresh thread.
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		// Elapsed milliseconds since the hub's login time; the division by 1000 below means 125400
		// ms is reported as "125".
		long getOnLineTime = currentTime - AnGuoSdk.loginTime;
		ExtendDataReporter.getInstance(activity).report(
				AnGuoSdk.openId, extendData,
				"" + (getOnLineTime / 1000), "kuaiyong1");
		PhoneInfoUtil.isFirst = true;
		AnGuoSdk.submitRoleData(activity, extendData, 16);
		// quitSafely is requested before loop(), so loop() delivers only messages already due and
		// then returns, letting the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

	void notifyLoginFailed() {
	}

	void notifyLogout() {
	}
	

	class KugouLoginEventListener implements OnPlatformEventListener {

		private Context context;

		public KugouLoginEventListener(Context context) {
			this.context = context;
			platformActivity = activity;
			// Only the first entry of the returned key array is used as the merchant id.
			merchantId = PhoneInfoUtil.getChargeKeyId2(context)[0];
			appId = "" + PhoneInfoUtil.getAppId(context);
			appKey = PhoneInfoUtil.getAppkey(context);
		}

		@Override
		public void onEventOccur(int event, Bundle extraData) {
			switch (event) {
			case 1: {
				/**
				 * code：1 在线登入成功
				 */
				user = (User) extraData
						.getSerializable("extra_user");

				KGPlatform.showWelcomeDialog(platformActivity);
				KGPlatform.showToolBar(platformActivity);

				String nickName = user.getNickName();
				KGPlatform.sendEnterGameStatics(nickName,
						1, 1);
				KGPlatform.notifyGameInfoChanged(nickName, 2);

				openId = user.getOpenId();
				JSONObject data = new JSONObject();
				try {
					data.put("MerchantId", merchantId);
					data.put("AppId", appId);
					data.put("OpenId", openId);
					data.put("UnixTime", user.getUnixTime());
					data.put("token", user.getToken());
					data.put("platform_api_version", "2");

					data.put("3KWAN_Appkey", appKey);

					data.put("channel", "kugou");
					data.put("game_id",
							PhoneInfoUtil.getGameId(platformActivity));

					// The session JSON is stored and marked checked before loginSuccess fires, so
					// the callback can see it; a JSONException skips both the storing and the
					// success callback.
					CommonBackLoginInfo.getInstance().setSessionData(data);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CallbackUtil.loginSuccess(platformActivity,
							openId, nickName,
							"kugou", hub.callBack);

				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;
			}
			case 3: {
				/**
				 * code：3 切换账号成功
				 */
				LogUtil.log("切换账号成功");
				user = (User) extraData
						.getSerializable("extra_user");

				openId = user.getOpenId();
				KGPlatform.showWelcomeDialog(platformActivity);
				KGPlatform.sendEnterGameStatics(user.getNickName(),
						1, 1);

				// The switch notification goes out before loginInfo is updated and before the new
				// session is stored.
				hub.callBack.ReloginOnFinish("切换账号成功", 4);// 切换账号通知
				CommonBackLoginInfo loginInfo = CommonBackLoginInfo
						.getInstance();
				loginInfo.userId = openId;
				loginInfo.statusCode = 0;
				loginInfo.isChangeUser = true;
				loginInfo.userName = openId;
				loginInfo.timestamp = "" + System.currentTimeMillis();

				JSONObject data = new JSONObject();
				try {
					data.put("MerchantId", merchantId);
					data.put("AppId", appId);
					data.put("OpenId", openId);
					data.put("UnixTime", user.getUnixTime());
					data.put("token", user.getToken());
					data.put("platform_api_version", "2");
					data.put("3KWAN_Appkey", appKey);

					data.put("channel", "kugou");
					data.put("game_id",
							PhoneInfoUtil.getGameId(platformActivity));
					CommonBackLoginInfo.getInstance().setSessionData(data);
					CommonBackLoginInfo.getInstance().hasCheck = true;

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Unlike the login case, this call sits outside the try, so a JSONException still
				// reports the relogin, only without new session data.
				CallbackUtil.reloginSuccess(platformActivity,
						loginInfo,
						"kugou", hub.callBack);

				break;
			}
			case 2:
				/**
				 * code：2 发生错误时
				 */
				String message = extraData
						.getString("extra_error_message");
				System.out.println("用户登入失败：" + message);

				notifyLoginFailed();
				break;
			case 6:
				/**
				 * code：6 用户退出登录
				 */

				notifyLogout();

				break;
			case 7:
				if (KGPlatform.getCurrentUser() != null) {
				}
				break;
			case 4:
				/**
				 * code：4 重启游戏
				 */
				Log.d("demo", "即将重启游戏");

				break;
			default:
				break;
			}
		}

	}

}
