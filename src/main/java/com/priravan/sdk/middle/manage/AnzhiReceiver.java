/*
 * Handles package-added, package-removed and connectivity broadcasts on a new thread each time, so
 * onReceive returns at once and any exception is only logged. Package events take the name from
 * the intent's "package:" data. New installs go to AnzhiSDK, while removals go to the plugin, and
 * an update is reported as an added package after its removal. Connectivity changes resume
 * downloads on Wi-Fi and pause them on other networks or when offline. PushService is started
 * whenever a connection becomes active or changes type.
 */
package com.priravan.sdk.middle.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.priravan.sdk.middle.util.LogUtils;

public class AnzhiReceiver extends BroadcastReceiver {
	
	/**
	 * Network type of the last active connection; it stays -2 until one is seen.
	 */
	public static int sConnectingType = -2;
	/**
	 * null until a state is recorded, so the first inactive broadcast still reaches the else
	 * branch and pauses downloads.
	 */
	static Boolean connected = null;
	private String pendingPackage = "";
	private String pendingAction = "";
	
	@Override
	public void onReceive(final Context context, final Intent intent) {
		new Thread() {
			@Override
			public void run() {
				try {
					String action = intent.getAction();

					Log.i("Anzhi_sdk_lib", "Receive action: " + action);
					
					if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
						String pkgName = intent.getDataString();
						if (!TextUtils.isEmpty(pkgName)) {
							final String name = "package:";
							int prefix = pkgName.indexOf(name);
							if (prefix != -1) {
								// Keeps what follows "package:", so "package:com.example.game"
								// becomes "com.example.game". A bare "package:" with nothing after
								// it is kept as is, and data without the prefix becomes null.
								pkgName = prefix + name.length() >= name.length() && prefix + name.length() < pkgName.length() ? pkgName.substring(prefix + name.length()) : pkgName;
							} else {
								pkgName = null;
							}
						}
						boolean replace = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
						// Only fresh installs are reported here; updates (EXTRA_REPLACING) are
						// reported from the removal branch instead.
						if (!replace) {
							AnzhiSDK.getInstance().notifyPackageAdded(context, pkgName, replace);
						}
					} else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
						String pkgName = intent.getDataString();
						if (!TextUtils.isEmpty(pkgName)) {
							final String name = "package:";
							int prefix = pkgName.indexOf(name);
							if (prefix != -1) {
								pkgName = (prefix + name.length() >= name.length()) && (prefix + name.length() < pkgName.length()) ? pkgName.substring(prefix + name.length()) : pkgName;
							} else {
								pkgName = null;
							}
						}
						boolean replace = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
						AnzhiUcenterInner instance = AnzhiSDK.getInstance();
						// The plugin is called only when the plugin manager exists and holds the
						// plugin.
						if (instance.pluginManager != null && instance.pluginManager.isContainer("com.priravan.usercenter.plugin")) {
							instance.invoke("onPackageRemove", new Class<?>[] { Context.class, String.class, boolean.class },
									new Object[] { context, pkgName, replace });
						}
						if (replace) {
							AnzhiSDK.getInstance().notifyPackageAdded(context, pkgName, replace);
						}
					} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
						ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
						NetworkInfo info = manager.getActiveNetworkInfo();
						boolean isActive = info != null && info.isConnected();
						int type= -1;
						if (info != null) {
							type = info.getType();
						}
						Log.w("Anzhi_sdk_lib", "Current network changed netType=" + type);
						// Enters when a connection is active or the last recorded state was
						// disconnected. For example, with connected=true on Wi-Fi (type 1), a
						// mobile broadcast (type 0) passes both tests and reruns setup, while a
						// repeated Wi-Fi broadcast is skipped. A second inactive broadcast after
						// connected=false enters and then does nothing.
						if (connected != null && !connected || isActive) {
							if (connected == null || !connected || sConnectingType != type) {
								if (isActive) {
									connected = true;
									sConnectingType = type;
									if (type == ConnectivityManager.TYPE_WIFI) {
										AnzhiUcenterInner instance = AnzhiSDK.getInstance();
										if (instance.pluginManager != null && instance.pluginManager.isContainer("com.priravan.usercenter.plugin")) {
											instance.invoke("resumeAllDownload", new Class<?>[] { Context.class }, new Object[] { context });
										}
									} else {
										AnzhiSDK.getInstance().pauseDownloads(context);
									}
									
									Intent i = new Intent(context, PushService.class);
									context.startService(i);
								}
							}
						} else {
							connected = false;
							AnzhiSDK.getInstance().pauseDownloads(context);
						}
					}
				} catch (Exception e) {
					LogUtils.e(e);
				}
			}
		}.start();
	}
}
