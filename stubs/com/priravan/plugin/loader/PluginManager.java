// Stand-in for the Anzhi plug-in loader (com.priravan.plugin.loader.PluginManager), not the project's code.
// Loading a plug-in gives the stand-in user centre (UserCenterPlugin) instead of classes from a downloaded
// APK; the plug-in file paths lie in the app's files folder (no file is written).
package com.priravan.plugin.loader;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PluginManager {
	private static PluginManager instance;
	private Context context;
	private final Map<String, Object> plugins = new HashMap<String, Object>();
	private final Map<String, String> fileNames = new HashMap<String, String>();
	private final Set<String> reload = new HashSet<String>();

	public static synchronized PluginManager getInstance(Context context) {
		if (instance == null) {
			instance = new PluginManager();
		}
		instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		return instance;
	}

	public synchronized boolean isContainer(String pkg) {
		return plugins.containsKey(pkg);
	}

	public synchronized void setReloadPlugin(String pkg) {
		reload.add(pkg);
	}

	public synchronized void loadPlugin(String pkg, OnPluginLoadCallback callback, ClassLoader parent) {
		fileNames.put(pkg, callback.getLocalPluginFileName());
		if (reload.remove(pkg) || !plugins.containsKey(pkg)) {
			plugins.put(pkg, new UserCenterPlugin());
		}
	}

	public String getPluginPath(String pkg) {
		return new File(context.getFilesDir(), fileName(pkg) + ".apk").getPath();
	}

	public String getPluginDexPath(String pkg) {
		return new File(context.getFilesDir(), fileName(pkg) + ".dex").getPath();
	}

	public boolean delPluginFile(String pkg) {
		return new File(getPluginPath(pkg)).delete();
	}

	public synchronized Class getPluginLoaderClass(String pkg) {
		Object plugin = plugins.get(pkg);
		return plugin == null ? null : plugin.getClass();
	}

	public synchronized Object getPluginInstance(String pkg) {
		return plugins.get(pkg);
	}

	private synchronized String fileName(String pkg) {
		return fileNames.containsKey(pkg) ? fileNames.get(pkg) : pkg;
	}
}
