/*
 * Reports the old jar and plugin versions, the old MD5 and state, and the new plugin version and
 * MD5 under the SUBMIT_PLUGIN_CHECK_STATE key. The constructor sets every field once, fillParams
 * copies them into the request JSON and the reply is ignored.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class PluginCheckStateRequest extends ApiRequest {
	private int oldJarVersion;
	private int oldPluginVersion;
	private String oldPluginMd5;
	private int newPluginVersion;
	private String newPluginMd5;
	private int oldPluginState;

	@Override
	protected final String getKey() {
		return "SUBMIT_PLUGIN_CHECK_STATE";
	}

	@Override
	public final void fillParams(JSONObject params) throws Exception {
		params.put("OLD_JAR_VER", oldJarVersion);
		params.put("OLD_PLUGIN_VER", oldPluginVersion);
		params.put("OLD_PLUGIN_MD5", oldPluginMd5);
		params.put("OLD_PLUGIN_STATE", oldPluginState);
		params.put("NEW_PLUGIN_VER", newPluginVersion);
		params.put("NEW_PLUGIN_MD5", newPluginMd5);
	}

	@Override
	public final Object parseResponse(int stateCode, JSONObject result) {
		// Returns null whatever the state code, so this request yields no result.
		return null;
	}

	public PluginCheckStateRequest(Context context, int oldJarVersion,
			int oldPluginVersion, String oldPluginMd5, int newPluginVersion,
			String newPluginMd5, int oldPluginState) {
		super(context);
		this.oldJarVersion = oldJarVersion;
		this.oldPluginVersion = oldPluginVersion;
		this.oldPluginMd5 = oldPluginMd5;
		this.newPluginVersion = newPluginVersion;
		this.newPluginMd5 = newPluginMd5;
		this.oldPluginState = oldPluginState;
	}
}
