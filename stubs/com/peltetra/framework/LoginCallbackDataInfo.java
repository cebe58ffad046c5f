// Stand-in for the RSDK framework's login-server answer (com.peltetra.framework), not the project's code.
package com.peltetra.framework;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCallbackDataInfo {
	public String pid_prefix = "";
	public String user_type = "";

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("pid_prefix", pid_prefix);
			json.put("user_type", user_type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
