/*
 * Asks the server whether the plugin is valid. fillParams sends a fixed jar version, the plugin
 * version, an MD5 value, the app's package name and a sign value under the key CHECK_PLUGIN_VALID.
 * parseResponse turns the reply into a Boolean through doRequest, and that reply must echo the
 * same sign value to count.
 */
package unnamed;

import android.content.Context;

import com.priravan.sdk.middle.util.Base64;
import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.RSACryption;

import org.json.JSONObject;

public final class PluginCheckRequest extends ApiRequest
{
	private final String checkValidKey = "CHECK_PLUGIN_VALID";
	private final String sdkJarVersionKey = "SDK_JAR_VERSION";
	private final String sdkPluginVersionKey = "SDK_PLUGIN_VERSION";
	private final String gamePkgNameKey = "GAME_PKGNAME";
	private final String sdkMd5Key = "SDK_MD5";
	private final String validKey = "VALID";
	private final String signValueKey = "SIGN_VALUE";


	private int jarVersion;
	private int pluginVersion;
	private String md5;
	private String signValue;

	@Override
	public final void fillParams(JSONObject json) throws Exception
	{
		json.put(sdkJarVersionKey, jarVersion);
		json.put(sdkPluginVersionKey, pluginVersion);
		json.put(sdkMd5Key, md5);
		json.put(gamePkgNameKey, context.getPackageName());
		json.put(signValueKey, signValue);
	}

	@Override
	public final Object parseResponse(int code, JSONObject json) throws Exception
	{
		return doRequest(json);
	}

	@Override
	protected final String getKey()
	{
		return checkValidKey;
	}

	/**
	 * jarVersion is set to 4000 whatever the caller passes; signValue must be non-null for any
	 * reply to be accepted.
	 */
	public PluginCheckRequest(Context ctx, int code, int pluginVersion, String md5, String signValue)
	{
		super(ctx);
		this.pluginVersion = pluginVersion;
		this.md5 = md5;
		jarVersion = 4000;
		this.signValue = signValue;
	}
	
	/**
	 * 解密服务器返回的数据，校验签名及插件是否有效
	 * @param json
	 * @return
	 */
	private Boolean doRequest(JSONObject json) throws Exception
	{
		boolean doRequestSuccess = false;
		String responseDataStr = null;
		byte[] responseData = null;
		JSONObject responseJsonObj = null;
		
		try {
			// DATA is Base64-decoded, RSA-decrypted with the embedded public key and parsed as
			// JSON. Any failure along the way, including a null signValue at the comparison below,
			// yields false.
			responseData = Base64.decode(json.optString("DATA"));
			responseData = RSACryption.rsaDecrypt(responseData, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDb/RJMGYKVMMvL3VaCtxFY9rRndo8K4/gu08mDj7+9vBjBXOO1T7D4CLtOgfuV+ubSUwYJIwRVmIHHq3YIOnPlDSTUyOttQ0XCQ6u2CBKzhZD1mx7EbHkXF/kFzn1vbeLgmpR1sMLZNKkPcblDKckIUvzqAbwgqdn/xPvBwMjqlQIDAQAB");
			responseDataStr = new String(responseData);
			LogUtils.i("check plugin valid response: " + responseDataStr);
			responseJsonObj = new JSONObject(responseDataStr);
			
			// 检查签名 
			String responseSignValue = responseJsonObj.optString(signValueKey);
			if (!signValue.equals(responseSignValue)) {
				return false;
			}
			
			// 插件有效与无效
			if (responseJsonObj.optInt(validKey) == 0) {		//插件有效
				doRequestSuccess = true;
			} else {		// 插件无效
				doRequestSuccess = false;
			}
		} catch (Exception e) {
			doRequestSuccess = false;
			LogUtils.e(e);
		}
		
		return doRequestSuccess;
	}
}
