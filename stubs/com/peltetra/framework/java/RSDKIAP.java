// Stand-in for the RSDK framework's payment system (com.peltetra.framework.java), not the project's code.
// Routes payForProduct to the payment plug-in with the given id and the plug-in's results
// (IAPWrapper.onPayResult) to the listener. It keeps no pay state of its own.
package com.peltetra.framework.java;

import android.util.Log;

import com.peltetra.framework.InterfaceIAP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RSDKIAP {
	private static final RSDKIAP INSTANCE = new RSDKIAP();
	private final LinkedHashMap<String, InterfaceIAP> plugins = new LinkedHashMap<String, InterfaceIAP>();
	private RSDKListener listener;
	/** What a test or the example can observe: every result a payment plug-in reported, as "code:msg". */
	public final List<String> results = Collections.synchronizedList(new ArrayList<String>());

	public static RSDKIAP getInstance() {
		return INSTANCE;
	}

	public void setListener(RSDKListener listener) {
		this.listener = listener;
	}

	public void setDebugMode(boolean debug) {
		for (InterfaceIAP plugin : plugins.values()) {
			plugin.setDebugMode(debug);
		}
	}

	public ArrayList<String> getPluginId() {
		return new ArrayList<String>(plugins.keySet());
	}

	public void payForProduct(String pluginId, Map<String, String> info) {
		InterfaceIAP plugin = plugins.get(pluginId);
		if (plugin == null) {
			Log.w("RSDKIAP", "no payment plugin " + pluginId);
			return;
		}
		Hashtable<String, String> table = new Hashtable<String, String>();
		for (Map.Entry<String, String> entry : info.entrySet()) {
			if (entry.getValue() != null) {
				table.put(entry.getKey(), entry.getValue());
			}
		}
		plugin.payForProduct(table);
	}

	public void resetPayState() {
	}

	/** Framework side: a plug-in's result (IAPWrapper.onPayResult). */
	public void notifyResult(int code, String msg) {
		results.add(code + ":" + msg);
		if (listener != null) {
			listener.onCallBack(code, msg);
		}
	}

	void add(InterfaceIAP plugin) {
		plugins.put(plugin.getPluginId(), plugin);
	}

	void clear() {
		plugins.clear();
	}
}
