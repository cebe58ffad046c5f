package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonBackExitInfo {
	/** 2 = 退出按钮 */
	public int which;
	public String label;

	public static CommonBackExitInfo parseJson(String json) {
		CommonBackExitInfo info = new CommonBackExitInfo();
		try {
			JSONObject obj = new JSONObject(json);
			info.which = obj.optInt("which", -1);
			info.label = obj.optString("label");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}

	@Override
	public String toString() {
		return "{\"which\":" + which + ",\"label\":" + JSONObject.quote(label) + "}";
	}
}
