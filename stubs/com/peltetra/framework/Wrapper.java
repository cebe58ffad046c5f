// Stand-in for the RSDK framework's Wrapper (com.peltetra.framework), not the project's code.
// Holds the developer info the plug-ins read: the build's channel parameters from the asset
// rsdk_developer_info.properties, plus the arguments of RSDK.initPluginSystem (uApiKey, uApiSecret,
// privateKey, oauthLoginServer). The order and notify URLs of a plug-in's SDK server are formed from
// oauthLoginServer; nothing here reaches the network.
package com.peltetra.framework;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Properties;

public class Wrapper {
	static final String DEVELOPER_INFO = "rsdk_developer_info.properties";
	private static Hashtable<String, String> developerInfo = new Hashtable<String, String>();

	/** Framework side, called by RSDK.initPluginSystem. */
	public static void init(Context context, Hashtable<String, String> initArgs) {
		Hashtable<String, String> info = new Hashtable<String, String>();
		try {
			InputStream in = context.getAssets().open(DEVELOPER_INFO);
			Properties properties = new Properties();
			properties.load(new InputStreamReader(in, "UTF-8"));
			in.close();
			for (String key : properties.stringPropertyNames()) {
				info.put(key, properties.getProperty(key));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		info.putAll(initArgs);
		developerInfo = info;
	}

	public static Hashtable<String, String> getDeveloperInfo() {
		return developerInfo;
	}

	public static String getSDKParm_r_order_url(String sdkServerName) {
		return serverUrl("rsdkorder/" + sdkServerName);
	}

	public static String getSDKParm_r_nofify_url(String sdkServerName) {
		return serverUrl("rsdknotify/" + sdkServerName);
	}

	private static String serverUrl(String path) {
		String login = developerInfo.get("oauthLoginServer");
		return login == null ? path : login.substring(0, login.lastIndexOf('/') + 1) + path;
	}
}
