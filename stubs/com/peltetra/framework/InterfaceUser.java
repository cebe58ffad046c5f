// Stand-in for the RSDK framework's user (sign-in) plug-in interface (com.peltetra.framework), not the
// project's code. The methods the plug-ins UserKKKWan and UserDebug implement; the rest of a plug-in's
// functions (logout, accountSwitch, exit, showToolBar, ...) the framework calls by name.
package com.peltetra.framework;

public interface InterfaceUser {
	void login();

	boolean isLogined();

	String getUserID();

	String getUserIDWithPrefix();

	String getUserIDPrefix();

	String getLoginUserType();

	boolean isSupportFunction(String functionName);

	String getPluginId();

	void setDebugMode(boolean debug);

	String getSDKVersion();

	String getPluginVersion();

	void setGameUserInfo(GameUserInfo userInfo);
}
