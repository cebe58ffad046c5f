// Stand-in for the RSDK framework's UserWrapper (com.peltetra.framework), not the project's code.
// Passes a user plug-in's results to the listener the game set on RSDKUser (posted to the main Looper, so
// they arrive after that listener is set), and answers the access-token request of the framework's login
// server itself (a sign-in service: no network): it accepts any request that carries a pid and a token.
package com.peltetra.framework;

import android.content.Context;

import com.peltetra.Util.SdkHttpListener;
import com.peltetra.framework.java.RSDKUser;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserWrapper {

	public static void onActionResult(InterfaceUser plugin, final int code, final String msg) {
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				RSDKUser.getInstance().notifyResult(code, msg);
			}
		});
	}

	public static JSONObject formatLoginRequestData(String sdkServerName, String token, String refreshToken,
			String pid, String nickname, String userType, String customData, String loginTime, String sign,
			String platformSdkData, String ext1, String ext2, String ext3) {
		JSONObject json = new JSONObject();
		try {
			json.put("sdkserver_name", sdkServerName);
			json.put("token", token);
			json.put("refresh_token", refreshToken);
			json.put("pid", pid);
			json.put("nickname", nickname);
			json.put("user_type", userType);
			json.put("custom_data", customData);
			json.put("login_time", loginTime);
			json.put("sign", sign);
			json.put("platform_sdk_data", platformSdkData);
			json.put("ext1", ext1);
			json.put("ext2", ext2);
			json.put("ext3", ext3);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public static void getAccessToken(Context context, Hashtable<String, String> params, final SdkHttpListener listener) {
		final JSONObject reply = new JSONObject();
		try {
			JSONObject request = new JSONObject(params.get("rsdk_param"));
			if (request.optString("pid").length() > 0 && request.optString("token").length() > 0) {
				JSONObject data = new JSONObject();
				data.put("pid", request.getString("pid"));
				data.put("pid_prefix", "");
				data.put("user_type", request.optString("user_type"));
				reply.put("status", "ok").put("data", data);
			} else {
				reply.put("status", "fail").put("msg", "no login data");
			}
		} catch (Exception e) {
			PluginWrapper.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					listener.onError();
				}
			});
			return;
		}
		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onResponse(reply.toString());
			}
		});
	}

	/** The login server's answer, or null when it refused (the plug-in reports that itself). */
	public static LoginCallbackDataInfo handlerLoginDataFromServer(String response, ILoginCallback callback) {
		try {
			JSONObject json = new JSONObject(response);
			if (!"ok".equals(json.optString("status"))) {
				return null;
			}
			JSONObject data = json.getJSONObject("data");
			LoginCallbackDataInfo info = new LoginCallbackDataInfo();
			info.pid_prefix = data.optString("pid_prefix");
			info.user_type = data.optString("user_type");
			return info;
		} catch (JSONException e) {
			return null;
		}
	}
}
