/*
 * Asks the API for a newer plugin package, sending the current jar and plugin versions, MD5, a
 * delta-update flag and a timestamp. The reply's DATA field is Base64-decoded, decrypted with an
 * embedded key and read as a JSON array whose positions fill an UpdateInfo for a fixed package
 * name. A non-200 state, any parse failure or an incompatible package gives null.
 */
package unnamed;

import android.content.Context;

import com.priravan.sdk.middle.update.UpdateInfo;
import com.priravan.sdk.middle.util.Base64;
import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.RSACryption;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PluginUpdateRequest extends ApiRequest {
	private final String jarVersionKey = "SDK_JAR_VERSION";
	private final String pluginVersionKey = "SDK_PLUGIN_VERSION";
	private final String md5Key = "SDK_MD5";
	private final String allowDeltaKey = "ALLOW_DELTA_UPDATE";
	private final String timestampKey = "TIMESTAMP";
	private int jarVersion, pluginVersion;
	private String md5;
	private boolean allowDeltaUpdate;
	private long timestamp;

	@Override
	public final void fillParams(JSONObject params) {
		// A JSONException is logged and swallowed, so params may hold only the keys put before the
		// failure.
		try {
			params.put(jarVersionKey, jarVersion);
			params.put(pluginVersionKey, pluginVersion);
			params.put(md5Key, md5);
			params.put(allowDeltaKey, allowDeltaUpdate);
			params.put(timestampKey, timestamp);
		} catch (JSONException e) {
			LogUtils.e(e);
		}
	}

	@Override
	protected final String getKey() {
		return "SDK_PLUGIN_UPDATE";
	}

	@Override
	public final Object parseResponse(int stateCode, JSONObject result)
			throws Exception {
		return parseUpdateInfo(stateCode, result);
	}

	public PluginUpdateRequest(Context context, int jarVersion,
			int pluginVersion, String md5, boolean allowDeltaUpdate,
			long timestamp) {
		super(context);
		this.pluginVersion = pluginVersion;
		this.md5 = md5;
		this.jarVersion = jarVersion;
		// delta updates are always requested; the argument is not used
		this.allowDeltaUpdate = true;
		this.timestamp = timestamp;
	}

	/**
	 * Array layout: 0 version name, 1 version code, 2 title, 3 silent flag, 4 URL, 5 size, 6
	 * update time, 7 MD5, 8 force flag, 10 timestamp, 11 compatibility; index 9 is not read. A
	 * missing item 0 to 6 throws, and the catch turns that into null.
	 */
	private static UpdateInfo parseUpdateInfo(int stateCode, JSONObject result) {
		if (stateCode == 200) {
			try {
				String base64String = result.optString("DATA");
				byte[] time = Base64.decode(base64String);
				byte[] rsaBytes = RSACryption.rsaDecrypt(time, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDb/RJMGYKVMMvL3VaCtxFY9rRndo8K4/gu08mDj7+9vBjBXOO1T7D4CLtOgfuV+ubSUwYJIwRVmIHHq3YIOnPlDSTUyOttQ0XCQ6u2CBKzhZD1mx7EbHkXF/kFzn1vbeLgmpR1sMLZNKkPcblDKckIUvzqAbwgqdn/xPvBwMjqlQIDAQAB");
				// Bytes are turned into text with the platform default charset.
				String tempStr = new String(rsaBytes);
				LogUtils.i("plugin update: " + tempStr);
				JSONArray ja = new JSONArray(tempStr);
				UpdateInfo updateInfo = new UpdateInfo();
				updateInfo.packageName = "com.priravan.usercenter.plugin";
				updateInfo.versionName = ja.getString(0);
				// A negative code is made positive, so -12 becomes 12.
				updateInfo.versionCode = Math.abs(ja.getInt(1));
				updateInfo.title = ja.getString(2);
				updateInfo.silentInstall = ja.getInt(3) == 1;
				updateInfo.downloadUrl = ja.getString(4);
				updateInfo.fileSize = ja.getLong(5);
				updateInfo.updateTime = ja.getLong(6);
				// Items 7 to 10 are optional: a missing MD5 reads as empty, a missing force flag
				// as false and a missing timestamp as 0.
				updateInfo.md5 = ja.optString(7);
				updateInfo.forceUpdate = ja.optInt(8) == 1;
				updateInfo.timestamp = ja.optLong(10);
				// the update is only accepted when its compatibility version is 1
				if (1 != ja.optInt(11, 1)) {
					LogUtils.e("------------------------------");
					LogUtils.e("插件的更新包与当前jar使用的兼容版本号不一致！！！");
					LogUtils.e("------------------------------");
				} else {
					return updateInfo;
				}
			} catch (Exception e) {
				LogUtils.e(e);
			}
		}
		return null;
	}
}
