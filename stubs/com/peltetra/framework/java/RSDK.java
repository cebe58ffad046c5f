// Stand-in for the RSDK plug-in framework's entry (com.peltetra.framework.java), not the project's code.
// initPluginSystem loads the developer info (Wrapper) and creates the plug-ins it lists under "plugins"
// (class names in com.peltetra.framework, each with a (Context) constructor), registering each user
// plug-in with RSDKUser and each payment plug-in with RSDKIAP by its plug-in id.
package com.peltetra.framework.java;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.peltetra.framework.InterfaceIAP;
import com.peltetra.framework.InterfaceUser;
import com.peltetra.framework.Wrapper;

import java.util.Hashtable;

public class RSDK {
	private static final RSDK INSTANCE = new RSDK();

	public static RSDK getInstance() {
		return INSTANCE;
	}

	public void initPluginSystem(Activity activity, String appKey, String appSecret, String privateKey, String oauthLoginServer) {
		Hashtable<String, String> args = new Hashtable<String, String>();
		args.put("uApiKey", appKey == null ? "" : appKey);
		args.put("uApiSecret", appSecret == null ? "" : appSecret);
		args.put("privateKey", privateKey == null ? "" : privateKey);
		args.put("oauthLoginServer", oauthLoginServer == null ? "" : oauthLoginServer);
		Wrapper.init(activity, args);
		release();
		String plugins = Wrapper.getDeveloperInfo().get("plugins");
		for (String name : (plugins == null ? "" : plugins).split(",")) {
			if (name.trim().isEmpty()) {
				continue;
			}
			try {
				Object plugin = Class.forName("com.peltetra.framework." + name.trim()).getConstructor(Context.class).newInstance(activity);
				if (plugin instanceof InterfaceUser) {
					RSDKUser.getInstance().add((InterfaceUser) plugin);
				}
				if (plugin instanceof InterfaceIAP) {
					RSDKIAP.getInstance().add((InterfaceIAP) plugin);
				}
			} catch (Exception e) {
				Log.e("RSDK", "plugin " + name + " not loaded", e);
			}
		}
	}

	public void release() {
		RSDKUser.getInstance().clear();
		RSDKIAP.getInstance().clear();
	}

	public String getCustomParam() {
		return value("customParam");
	}

	public static String getChannelId() {
		return value("channelId");
	}

	public static String getSubAppId() {
		return value("subAppId");
	}

	private static String value(String key) {
		String value = Wrapper.getDeveloperInfo().get(key);
		return value == null ? "" : value;
	}
}
