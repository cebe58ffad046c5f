package cn.draritro.commonsdk.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** 与3K平台服务器通讯：角色上报、下单、登录校验。接口地址取自meta-data 3KWAN_PLATFORM_URL */
public class ExtendDataReporter {
	private static ExtendDataReporter instance;
	private Context context;

	public static synchronized ExtendDataReporter getInstance(Context context) {
		if (instance == null) {
			instance = new ExtendDataReporter();
		}
		instance.context = context.getApplicationContext();
		return instance;
	}

	/** 角色数据上报 */
	public void report(String uid, CommonSdkExtendData extendData, String onlineTime, String channel) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("uid", uid);
		params.put("role_id", extendData.getRoleId());
		params.put("role_name", extendData.getRoleName());
		params.put("role_level", extendData.getRoleLevel());
		params.put("server_id", extendData.getServceId());
		params.put("server_name", extendData.getServceName());
		params.put("user_money", extendData.getUserMoney());
		params.put("vip_level", extendData.getVipLevel());
		params.put("online_time", onlineTime);
		request("role", channel, params);
	}

	/** 向平台下单，返回服务器的JSON：code、order_id、msg */
	public String createOrder(HashMap<String, String> extra, CommonSdkChargeInfo chargeInfo) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("uid", chargeInfo.getUid());
		params.put("amount", "" + chargeInfo.getAmount());
		params.put("rate", "" + chargeInfo.getRate());
		params.put("product_id", chargeInfo.getProductId());
		params.put("product_name", chargeInfo.getProductName());
		params.put("role_id", chargeInfo.getRoleId());
		params.put("role_name", chargeInfo.getRoleName());
		params.put("server_id", chargeInfo.getServerId());
		params.put("callback_info", chargeInfo.getCallBackInfo());
		params.put("callback_url", chargeInfo.getCallbackURL());
		if (extra != null) {
			params.putAll(extra);
		}
		return request("order", null, params);
	}

	/** 登录校验，返回服务器的JSON：code、msg、data(user_id、timestamp、sign) */
	public String verifyLogin(String uid, String channel, JSONObject sessionData, boolean check) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("uid", uid);
		params.put("session", sessionData.toString());
		params.put("check", check ? "1" : "0");
		return request("login", channel, params);
	}

	/** 请求平台接口，参数中含ac，返回服务器的原始JSON */
	public String post(String url, HashMap<String, String> params) {
		LogUtil.log(url, "post");
		return request(null, null, new LinkedHashMap<String, String>(params));
	}

	/** 查询本次支付的收款方式，返回 state、data.income_way */
	public String queryIncomeWay(String channel, int amount) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("amount", "" + amount);
		return request("income_way", channel, params);
	}

	/** 支付结果上报 */
	public void reportPayNormal(String channel, JSONObject payData) {
		request("pay_report", channel, toParams(payData));
	}

	/** 支付结果上报（另一收款方） */
	public void reportPayAlt(String channel, JSONObject payData) {
		request("pay_report_alt", channel, toParams(payData));
	}

	/** 渠道支付订单上报 */
	public void uploadPayOrder(String channel, String orderNo, String cpOrderId, String openId, String serverId,
			String productName, String payDesc, String amount) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("order_no", orderNo);
		params.put("cp_order_id", cpOrderId);
		params.put("open_id", openId);
		params.put("server_id", serverId);
		params.put("product_name", productName);
		params.put("pay_desc", payDesc);
		params.put("amount", amount);
		request("pay_order", channel, params);
	}

	/** 登录上报 */
	public void reportLogin(String userId, String packageName) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("uid", userId);
		params.put("package", packageName);
		request("login_report", null, params);
	}

	/** 由平台为订单签名，返回 code、value(sign、sign_type) */
	public String requestSign(String order) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("order", order);
		return request("sign", null, params);
	}

	/** 开关取自同名的meta-data */
	public boolean isEnabled(String key) {
		try {
			return metaData().getBoolean(key);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private static Map<String, String> toParams(JSONObject json) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		for (java.util.Iterator<String> keys = json.keys(); keys.hasNext();) {
			String key = keys.next();
			params.put(key, json.optString(key));
		}
		return params;
	}

	String request(String ac, String channel, Map<String, String> params) {
		params.put("game_id", PhoneInfoUtil.getGameId(context));
		params.put("platform_id", "" + PhoneInfoUtil.getplatformChanleId(context));
		params.put("kkk_id", PhoneInfoUtil.getKKKChanleId(context));
		params.put("time", "" + System.currentTimeMillis() / 1000);
		try {
			StringBuilder url = new StringBuilder(metaData().getString("3KWAN_PLATFORM_URL")).append("?ac=").append(ac != null ? ac : params.get("ac"));
			if (!TextUtils.isEmpty(channel)) {
				url.append("&channel=").append(URLEncoder.encode(channel, "UTF-8"));
			}
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (entry.getValue() == null) {
					continue;
				}
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			LogUtil.log(url + " " + body, "request");
			HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; in != null && (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			conn.disconnect();
			// 服务器返回 {"r":密文,"s":种子}
			String result = SdkUtils.decryptPayload(bytes.toString("UTF-8"));
			LogUtil.log(result, "response");
			return result == null ? "" : result.trim();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private Bundle metaData() throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(context.getPackageName(),
				PackageManager.GET_META_DATA).metaData;
	}

	/** 上报一段数据（SendTask） */
	public void report(String data) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("data", data);
		request("report", null, params);
	}

	/** 渠道登录校验（07073），经平台服务器转给渠道，返回渠道的JSON：state、msg、data(uid) */
	public String postLoginVerify(String url, String username, String token, String pid, String sign) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("url", url);
		params.put("username", username);
		params.put("token", token);
		params.put("pid", pid);
		params.put("sign", sign);
		return request("login_verify", null, params);
	}
}
