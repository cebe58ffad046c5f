// Stand-in for the RSDK framework's payment plug-in interface (com.peltetra.framework), not the project's
// code. The methods the plug-in IAPOnlineKKKWan implements.
package com.peltetra.framework;

import java.util.Hashtable;

public interface InterfaceIAP {
	void payForProduct(Hashtable<String, String> info);

	void setDebugMode(boolean debug);

	String getSDKVersion();

	String getPluginVersion();

	String getPluginId();

	String getOrderId();
}
