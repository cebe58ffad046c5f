// Stand-in for the Anzhi plug-in loader's load callback, not the project's code.
package com.priravan.plugin.loader;

import android.content.pm.PackageInfo;

public interface OnPluginLoadCallback {
	boolean isDebugMode();

	String getLocalPluginFileName();

	boolean checkLocalPluginSupportVer(PackageInfo packageInfo);
}
