// Stand-in for the RSDK framework's user (sign-in) system (com.peltetra.framework.java), not the project's
// code. Routes the game's calls to the user plug-in with the given id (functions outside InterfaceUser by
// name, through reflection) and the plug-in's results (UserWrapper.onActionResult) to the listener.
package com.peltetra.framework.java;

import android.util.Log;

import com.peltetra.framework.GameUserInfo;
import com.peltetra.framework.InterfaceUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class RSDKUser {
	private static final RSDKUser INSTANCE = new RSDKUser();
	private final LinkedHashMap<String, InterfaceUser> plugins = new LinkedHashMap<String, InterfaceUser>();
	private RSDKListener listener;
	/** What a test or the example can observe: every result a user plug-in reported, as "code:msg". */
	public final List<String> results = Collections.synchronizedList(new ArrayList<String>());

	public static RSDKUser getInstance() {
		return INSTANCE;
	}

	public void setListener(RSDKListener listener) {
		this.listener = listener;
	}

	public void setDebugMode(boolean debug) {
		for (InterfaceUser plugin : plugins.values()) {
			plugin.setDebugMode(debug);
		}
	}

	public ArrayList<String> getPluginId() {
		return new ArrayList<String>(plugins.keySet());
	}

	public void login(String pluginId, String zoneId, String ext) {
		InterfaceUser plugin = plugin(pluginId);
		if (plugin != null) {
			plugin.login();
		}
	}

	public boolean isFunctionSupported(String pluginId, String functionName) {
		InterfaceUser plugin = plugin(pluginId);
		return plugin != null && plugin.isSupportFunction(functionName);
	}

	public void callFunction(String pluginId, String functionName) {
		call(pluginId, functionName, null);
	}

	public void callFunction(String pluginId, String functionName, RSDKParam param) {
		call(pluginId, functionName, param);
	}

	public String callStringFunction(String pluginId, String functionName) {
		Object result = call(pluginId, functionName, null);
		return result == null ? null : result.toString();
	}

	public String getUserID(String pluginId) {
		InterfaceUser plugin = plugin(pluginId);
		return plugin == null ? null : plugin.getUserID();
	}

	public String getUserIDPrefix(String pluginId) {
		InterfaceUser plugin = plugin(pluginId);
		return plugin == null ? null : plugin.getUserIDPrefix();
	}

	public String getLoginUserType(String pluginId) {
		InterfaceUser plugin = plugin(pluginId);
		return plugin == null ? null : plugin.getLoginUserType();
	}

	public static void setGameUserInfo(String pluginId, GameUserInfo userInfo) {
		InterfaceUser plugin = INSTANCE.plugin(pluginId);
		if (plugin != null) {
			plugin.setGameUserInfo(userInfo);
		}
	}

	/** Framework side: a plug-in's result (UserWrapper.onActionResult). */
	public void notifyResult(int code, String msg) {
		results.add(code + ":" + msg);
		if (listener != null) {
			listener.onCallBack(code, msg);
		}
	}

	void add(InterfaceUser plugin) {
		plugins.put(plugin.getPluginId(), plugin);
	}

	void clear() {
		plugins.clear();
	}

	private InterfaceUser plugin(String pluginId) {
		InterfaceUser plugin = plugins.get(pluginId);
		if (plugin == null) {
			Log.w("RSDKUser", "no user plugin " + pluginId);
		}
		return plugin;
	}

	private Object call(String pluginId, String functionName, RSDKParam param) {
		InterfaceUser plugin = plugin(pluginId);
		if (plugin == null) {
			return null;
		}
		for (Method method : plugin.getClass().getMethods()) {
			if (method.getName().equals(functionName) && method.getParameterTypes().length == (param == null ? 0 : 1)) {
				try {
					return param == null ? method.invoke(plugin) : method.invoke(plugin, param.getValue());
				} catch (Exception e) {
					Log.e("RSDKUser", functionName + " failed", e);
					return null;
				}
			}
		}
		Log.w("RSDKUser", pluginId + " has no function " + functionName);
		return null;
	}
}
