package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonBackLoginInfo {
	private static CommonBackLoginInfo instance;

	public String userId;
	public String userName;
	public String platformChanleId;
	public String timestamp;
	public String sign;
	public int statusCode;
	public boolean isChangeUser;
	public String channelToken;
	/** 渠道登录信息是否需要平台服务器校验 */
	public boolean hasCheck;
	private JSONObject sessionData = new JSONObject();

	public static synchronized CommonBackLoginInfo getInstance() {
		if (instance == null) {
			instance = new CommonBackLoginInfo();
		}
		return instance;
	}

	public void setSessionData(JSONObject sessionData) {
		this.sessionData = sessionData;
	}

	public JSONObject getSessionData() {
		return sessionData;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("userId", userId);
			json.put("userName", userName);
			json.put("platformChanleId", platformChanleId);
			json.put("timestamp", timestamp);
			json.put("sign", sign);
			json.put("isChangeUser", isChangeUser);
			json.put("statusCode", statusCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
