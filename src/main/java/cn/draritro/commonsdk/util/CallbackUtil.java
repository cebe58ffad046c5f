package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** 渠道结果统一回调给游戏 */
public class CallbackUtil {

	/** 支付结果：0 充值流程完成，其他 充值流程未完成 */
	public static void notifyPayResult(CommonSdkCallBack callBack, int code) {
		CommonBackChargeInfo info = new CommonBackChargeInfo();
		info.statusCode = code;
		info.desc = code == 0 ? "充值流程完成" : "充值流程未完成";
		callBack.chargeOnFinish(info.toString(), code);
	}

	/** 登录失败或取消：2 取消登陆 */
	public static void loginFailed(Context context, CommonSdkCallBack callBack, int code) {
		callBack.loginOnFinish(code == 2 ? "取消登陆" : "登陆失败", code);
	}

	/** 渠道登录成功：经平台服务器校验后回调loginOnFinish */
	public static void loginSuccess(final Context context, final String uid, final String userName,
			final String platform, final CommonSdkCallBack callBack) {
		verify(context, uid, userName, platform, new Runnable() {
			@Override
			public void run() {
				notifyLoginSuccess(context, CommonBackLoginInfo.getInstance().userId, userName, callBack);
			}
		}, callBack, null);
	}

	/** 平台服务器校验后向handler发送 200(成功，data为服务器返回的data) 或 201(失败) */
	public static void verifySession(Context context, String uid, String userName, String platform,
			CommonSdkCallBack callBack, final Handler handler) {
		verify(context, uid, userName, platform, null, callBack, handler);
	}

	/** 已校验的登录结果回调给游戏 */
	public static void notifyLoginSuccess(Context context, String uid, String userName, CommonSdkCallBack callBack) {
		CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
		info.userId = uid;
		info.userName = userName;
		info.platformChanleId = "" + PhoneInfoUtil.getplatformChanleId(context);
		info.statusCode = 0;
		callBack.loginOnFinish(info.toString(), 0);
		info.isChangeUser = false;
	}

	/** 切换账号后的登录结果，isChangeUser由调用方设置 */
	public static void reloginSuccess(Context context, CommonBackLoginInfo info, String platform, CommonSdkCallBack callBack) {
		loginSuccess(context, info.userId, info.userName, platform, callBack);
	}

	/** 应用宝QQ/微信登录成功 */
	public static void loginSuccess(Context context, QQuserInfo userInfo, String mid, String channelId,
			CommonSdkCallBack callBack) {
		JSONObject session = new JSONObject();
		try {
			session.put("openid", userInfo.openid);
			session.put("access_token", userInfo.accessToken);
			session.put("pay_token", userInfo.payToken);
			session.put("pf", userInfo.pf);
			session.put("pfkey", userInfo.pkey);
			session.put("login_type", userInfo.loginType);
			session.put("mid", mid);
			session.put("channel", channelId);
			session.put("game_id", PhoneInfoUtil.getGameId(context));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CommonBackLoginInfo.getInstance().setSessionData(session);
		CommonBackLoginInfo.getInstance().hasCheck = true;
		loginSuccess(context, userInfo.openid, "", channelId, callBack);
	}

	private static void verify(final Context context, final String uid, final String userName, final String platform,
			final Runnable onSuccess, final CommonSdkCallBack callBack, final Handler handler) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final CommonBackLoginInfo info = CommonBackLoginInfo.getInstance();
				String result = ExtendDataReporter.getInstance(context).verifyLogin(uid, platform,
						info.getSessionData(), info.hasCheck);
				String msg = "登陆校验失败";
				try {
					JSONObject json = new JSONObject(result);
					msg = json.optString("msg", msg);
					if (json.optInt("code", -1) == 0) {
						JSONObject data = json.getJSONObject("data");
						info.userId = data.getString("user_id");
						info.timestamp = data.optString("timestamp", "" + System.currentTimeMillis());
						info.sign = data.optString("sign");
						if (handler != null) {
							Message message = handler.obtainMessage(200);
							message.getData().putString("data", data.toString());
							handler.sendMessage(message);
						} else {
							main.post(onSuccess);
						}
						return;
					}
				} catch (JSONException e) {
					LogUtil.log("login verify: " + result);
				}
				final String failMsg = TextUtils.isEmpty(msg) ? "登陆校验失败" : msg;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (handler != null) {
							handler.sendEmptyMessage(201);
						} else {
							callBack.loginOnFinish(failMsg, -1);
						}
					}
				});
			}
		}).start();
	}
}
