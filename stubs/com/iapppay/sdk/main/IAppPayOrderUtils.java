// Stand-in for the iapppay payment SDK (com.iapppay), not the project's code.
// Only the members the project calls (SamsungSdk, DiyiquSdk, SamsungPayCallback,
// DiyiquPayCallback). A pay result passes checkPayResult only when this stand-in's
// IAppPay handed it out as paid; nothing else does.
package com.iapppay.sdk.main;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class IAppPayOrderUtils {
	/** the paid results IAppPay.startPay handed out */
	static final Set<String> paidResults = Collections.synchronizedSet(new HashSet<String>());

	private final JSONObject order = new JSONObject();

	public static String getLoginParams(String appId, String appSecret) {
		return "appid=" + appId;
	}

	public static boolean checkPayResult(String signvalue, String publicKey) {
		return signvalue != null && paidResults.contains(signvalue);
	}

	public void setAppid(String appid) {
		put("appid", appid);
	}

	public void setWaresid(int waresid) {
		put("waresid", waresid);
	}

	public void setCporderid(String cporderid) {
		put("cporderid", cporderid);
	}

	public void setAppuserid(String appuserid) {
		put("appuserid", appuserid);
	}

	public void setPrice(float price) {
		put("price", price);
	}

	public void setWaresname(String waresname) {
		put("waresname", waresname);
	}

	public void setCpprivateinfo(String cpprivateinfo) {
		put("cpprivateinfo", cpprivateinfo);
	}

	public void setNotifyurl(String notifyurl) {
		put("notifyurl", notifyurl);
	}

	/** the order as the pay screen takes it */
	public String getTransdata(String appSecret) {
		return order.toString();
	}

	private void put(String key, Object value) {
		try {
			order.put(key, value);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
