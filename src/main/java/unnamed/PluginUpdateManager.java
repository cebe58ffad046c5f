/*
 * Checks a server for a newer plugin package and applies it. checkForUpdate sends a request
 * stamped with the current time, keeps the parsed reply in updateInfo, and rejects the reply when
 * its stamp differs. A matching package already on external storage is copied into the plugin
 * cache, and then no update is started. Otherwise the update is either handed to the SDK through a
 * reflective invoke or shown through an activity. The four download callbacks are empty, and
 * mismatch or local-install results are passed to a background thread.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.priravan.plugin.framework.BySDKLibInvoke;
import com.priravan.plugin.loader.PluginManager;
import com.priravan.sdk.middle.manage.AgencyActivity;
import com.priravan.sdk.middle.manage.AnzhiSDK;
import com.priravan.sdk.middle.update.UpdateInfo;
import com.priravan.sdk.middle.util.LogUtils;
import com.priravan.sdk.middle.util.SysUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class PluginUpdateManager {
	/**
	 * Holds the reply of the last successful check and stays null until a request returns 200 with
	 * a result; checkForUpdate clears its enabled flag before passing it to the activity.
	 */
	public UpdateInfo updateInfo;
	private String channel;
	Context context;
	int jarVersion;
	int pluginVersion;
	String pluginMd5;
	/**
	 * Obtained once from the shared PluginManager and used to find the cached plugin and dex
	 * paths.
	 */
	private PluginManager pluginManager;

	public PluginUpdateManager(Context context, int jarVersion,
			String channel, int pluginVersion, String pluginMd5) {
		this.context = context;
		// the reported jar version is fixed; the argument is not used
		this.jarVersion = 4000;
		this.channel = channel;
		this.pluginVersion = pluginVersion;
		this.pluginMd5 = pluginMd5;
		this.pluginManager = PluginManager.getInstance(context);
	}

	// returns -1 on a timestamp mismatch, 0 when installed from the SD card,
	// 1 when nothing was done, 2 or 3 (3 when updateInfo.forceUpdate is set) when an update was started
	public final int checkForUpdate() {
		int checkState = 1;
		long timestamp = System.currentTimeMillis();
		PluginUpdateRequest pur = new PluginUpdateRequest(context, jarVersion, pluginVersion, pluginMd5, true, timestamp);
		if (pur.send() == 200) {
			try {
				updateInfo = ((UpdateInfo) pur.getResult());
				if (updateInfo != null) {
					// the response must carry the timestamp of this request
					if (timestamp != updateInfo.timestamp) {
						submitCheckState(-1);
						return -1;
					} else if (installFromSdCard(updateInfo, context)) {
						submitCheckState(0);
						return 0;
					} else if (context.getSharedPreferences("azuc_config.xml", Context.MODE_PRIVATE).getInt("plugin_update_ver", -1) == updateInfo.versionCode && updateInfo.forceUpdate) {
						Log.w("Sample_sdk_lib", "Plugin is updated!! ver: " + updateInfo.versionCode);
					} else {
						// With prompts disabled and no forced update the SDK is asked to download
						// directly; the first argument is the negated version code (versionCode 12
						// gives -12), and this manager itself is passed as the last argument.
						if (!SdkConfig.getInstance(context).isUpdatePromptEnabled() && !updateInfo.forceUpdate) {
							UpdateInfo info = updateInfo;
							String pluginChannel = channel;
							AnzhiSDK.getInstance().invoke("updatePlugin", new Class[]{long.class, String.class, String.class, boolean.class, String.class, long.class, long.class, int.class, String.class, String.class, boolean.class, boolean.class, Object.class}, new Object[]{(long) -info.versionCode, pluginChannel, info.title, info.silentInstall, info.downloadUrl, info.updateTime, info.fileSize, info.versionCode, info.versionName, info.md5, info.forceUpdate, true, this});
						} else {
							updateInfo.enabled = false;
							Intent intent = new Intent(context, AgencyActivity.class);
							// NEW_TASK is required because the context may not be an activity.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.putExtra("EXTRA_INFO", updateInfo);
							intent.putExtra("EXTRA_SWITCH", true);
							intent.putExtra("EXTRA_SWITCH_ACTIVITY", "PLUGIN_UPDATE_ACTIVITY");
							context.startActivity(intent);
						}
						checkState = updateInfo.forceUpdate ? 3 : 2;
					}
				}
			} catch (Exception e) {
				LogUtils.e(e);
			}
		}
		return checkState;
	}

	// copies a matching plugin package from the SD card download folder into the plugin cache
	private boolean installFromSdCard(UpdateInfo info, Context context) {
		if (SysUtils.isSDCardAvailable()) {
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/Download/azuc_plugin_"
					+ info.versionCode;
			File file = new File(path);
			if (file.exists()) {
				String md5 = com.priravan.sdk.middle.util.MD5.encodeToString(file);
				if (!TextUtils.isEmpty(md5)) {
					LogUtils.i("sdcard exists plugin file md5=" + md5
							+ ", online plugin md5=" + info.md5);
					if (md5.equals(info.md5)) {
						try {
							// 128 is PackageManager.GET_META_DATA, needed for
							// applicationInfo.metaData to be filled.
							PackageInfo pi = context.getPackageManager()
									.getPackageArchiveInfo(path, 128);
							if (Build.VERSION.SDK_INT > 8 && pi != null
									&& pi.applicationInfo != null) {
								Bundle metaData = pi.applicationInfo.metaData;
								if (metaData != null) {
									int supportVer = metaData
											.getInt("support_ver");
									Log.i("Sample_sdk_lib", "supportVer="
											+ supportVer);
									// A missing support_ver reads as 0 and is refused like any
									// value other than 1; when metaData itself is null the check
									// is skipped.
									if (supportVer != 1) {
										Log.e("Sample_sdk_lib",
												"SD卡中的插件与JAR所支持的兼容版本号不统一!!");
										return false;
									}
								}
							}
						} catch (Exception e2) {
							file.delete();
							LogUtils.e(e2);
						}
						File pf = new File(pluginManager
								.getPluginPath("com.priravan.usercenter.plugin"));
						File srcFile = new File(file.getAbsolutePath());
						// Copying into a .tmp sibling and renaming afterwards keeps the current
						// plugin file in place until the copy has finished.
						File targetFile = new File(pluginManager.getPluginPath("com.priravan.usercenter.plugin") + ".tmp");
						if (srcFile.exists()) {
							LogUtils.d("copy SD plugin to cache start!");
							try {
								FileInputStream in = new FileInputStream(srcFile);
								FileOutputStream out = new FileOutputStream(targetFile);
								byte[] buff = new byte[4096];
								for (;;) {
									int len = in.read(buff);
									if (len == -1)
										break;
									out.write(buff, 0, len);
								}
								in.close();
								out.close();
								if (pf.exists())
									pf.delete();
								// The old dex output is removed along with the plugin, and the log
								// shows whether that delete succeeded.
								LogUtils.d("del old dex file: "+ new File(pluginManager.getPluginDexPath("com.priravan.usercenter.plugin")).delete());
								// If the rename fails the old plugin is already gone, and the
								// temporary copy is deleted too.
								if (!targetFile.renameTo(pf)) {
									targetFile.delete();
									return false;
								}
								LogUtils.d("copy SD plugin to cache complete!");
							} catch (Exception e1) {
								LogUtils.e(e1);
								targetFile.delete();
								return false;
							}
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Empty download callbacks marked with the SDK library annotation; they do nothing here.
	 */
	@BySDKLibInvoke
	public final void onDownloadCreated(long downloadId) {
	}

	@BySDKLibInvoke
	public final void onDownloadStateChanged(long downloadId, int status) {
	}

	@BySDKLibInvoke
	public final void onDownloadProgressed(long downloadId,
			long currentBytes, long totalBytes) {
	}

	@BySDKLibInvoke
	public final void onDownloadDeleted(long downloadId) {
	}

	/**
	 * Each call starts a new CheckStateThread, so checkForUpdate returns without waiting for it.
	 */
	private void submitCheckState(int checkState) {
		new CheckStateThread(this, checkState).start();
	}
}
