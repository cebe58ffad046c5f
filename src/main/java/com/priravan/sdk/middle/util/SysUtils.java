/*
 * Gathers device, system and app facts for callers through static helpers only, and holds no
 * instance state. Covered areas are device identifiers, network state, display metrics, storage
 * space, CPU and memory facts read from system files, app version and meta-data, and a hash of an
 * archive's signing certificates. Some results outlive a call: getIMEI and getDeviceInfo store
 * their first computed value in SharedPreferences and return it later, and both space helpers
 * reuse one cached StatFs. System properties are read by reflection through getSystemProperty,
 * which the ABI, ROM and device-info helpers share.
 */
package com.priravan.sdk.middle.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ZipEntryNameComparator;
import unnamed.CpuCoreFilter;

public class SysUtils {
	public static final String VERSION = "4.0";
	public static final int VERSIONCODE = 4000;

	private static final String CPU_MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
	private static final String KERNEL_PATH = "/proc/version";
	private static final String KEY_DEVICEINFO = "key_deviceinfo";
	private static final String KEY_PROP_ABI = "ro.product.cpu.abi";
	private static final String KEY_PROP_ABI2 = "ro.product.cpu.abi2";
	private static final String STR_ABI_ARMEABI = "armeabi";
	private static final String STR_ABI_ARMEABI_V7A = "armeabi-v7a";
	private static final String STR_ABI_MIPS = "mips";
	private static final String STR_ABI_X86 = "x86";
	public static final String TAG = "SysUtils";
	/**
	 * One StatFs is shared by getExternalSpace and getAvailableSpace. Each call either creates it
	 * or restats it on the new path before reading, so no stale path's figures are read.
	 */
	private static StatFs sStatFs = null;
	public static final int ABI_ARMEABI = 1;
	public static final int ABI_ARMEABI_V7A = 2;
	public static final int ABI_X86 = 4;
	public static final int ABI_MIPS = 8;

	public static final int NET_TYPE_MOBILE = 1;
	public static final int NET_TYPE_WIFI = 2;

	public static final String PREFS_NAME = "login_info";

	public static final int MOB_TYPE_NULL = 0;
	public static final int MOB_TYPE_YIDONG = 1;
	public static final int MOB_TYPE_LIANTONG = 2;
	public static final int MOB_TYPE_DIANXIN = 3;

	public static final int SUPPORT_VER = 1;

	public static String formatFileSize(long paramLong) {
		return formatFileSize(paramLong, false, true);
	}

	public static String formatFileSize(long paramLong, boolean paramBoolean) {
		return formatFileSize(paramLong, paramBoolean, true);
	}

	/**
	 * Picks a unit from byte thresholds using integer division before the final float divide,
	 * which truncates rather than rounds. For example, 5000 gives 100*5000/1024 = 488, then 4.88,
	 * so "4.88K". For 2000000 bytes, 2e8/1024/1024 = 190, so "1.9M" plain, "1.90M" with
	 * formatUnit, or "2M" when more is false. Zero yields "0M" and negative values fall into the
	 * "B" branch.
	 */
	public static String formatFileSize(long paramLong,
			boolean formatUnit, boolean more) {
		DecimalFormat TwoPoint = new DecimalFormat(more ? "#.00" : "#");
		DecimalFormat OnePoint = new DecimalFormat(more ? "#.0" : "#");
		return paramLong == 0L ? paramLong + "M" : paramLong < 1024L ? paramLong
				+ "B"
				: paramLong < 10240L ? 100L * paramLong / 1024L / 100.0F + "K"
						: paramLong < 102400L ? 10L * paramLong / 1024L / 10.0F
								+ "K" : paramLong < 1048576L ? paramLong / 1024L + "K"
										: paramLong < 10485760L ? formatUnit ? TwoPoint
												.format(100L * paramLong
														/ 1024L / 1024L / 100.0F)
												+ "M"
												: 100L * paramLong / 1024L
														/ 1024L / 100.0F + "M"
												: paramLong < 104857600L ? formatUnit ? OnePoint
														.format(10L * paramLong
																/ 1024L / 1024L / 10.0F)
														+ "M"
														: 10L * paramLong
																/ 1024L / 1024L
																/ 10.0F + "M"
														: paramLong < 1073741824L ? paramLong
																/ 1024L / 1024L
																+ "M"
																: 100L
																		* paramLong
																		/ 1024L
																		/ 1024L
																		/ 1024L
																		/ 100.0F
																		+ "G";
	}

	/**
	 * Returns 0 when the package manager cannot find this app's own package.
	 */
	public static int getAppVersionCode(Context context) {
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			return info.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public static String getAppVersionName(Context context) {
		PackageManager manager = context.getPackageManager();
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			return info.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static int getVersion() {
		return VERSIONCODE;
	}

	public static String getVersionName() {
		return VERSION;
	}

	public static String getSecondChannel(Context context) {
		return "";
	}

	/**
	 * Falls back in order: the telephony device id, then a value stored under "deviceId", then
	 * "anz" plus the MAC with colons removed. The fallback is stored so later calls return the
	 * same id. If getMAC returns empty, the stored value is just "anz". Any exception, such as a
	 * missing permission, is logged and the value so far is returned.
	 */
	public static String getIMEI(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imeiStr = "";
		
		try {
			imeiStr = manager.getDeviceId();
			if (TextUtils.isEmpty(imeiStr)) {
				SharedPreferences preferences = context
						.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
				imeiStr = preferences.getString("deviceId", "");
				if (TextUtils.isEmpty(imeiStr)) {
					imeiStr = "anz" + getMAC(context).replace(":", "");
					preferences.edit().putString("deviceId", imeiStr).commit();
				}
			}
		} catch (Exception e) {
			LogUtils.e(TAG, e);
		}
		
		return imeiStr;
	}

	/**
	 * Returns "" rather than null both when the subscriber id is unavailable and when the call
	 * throws.
	 */
	public static String getIMSI(Context context) {
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = "";
		try {
			imsi = manager.getSubscriberId();
		} catch (Exception e) {
			LogUtils.e("", e);
			return imsi;
		}

		if (TextUtils.isEmpty(imsi)) {
			imsi = "";
		}
		return imsi;
	}

	/**
	 * getIMEI normally returns a non-empty fallback, so the MAC, IMSI and all-zero steps are only
	 * reached if getIMEI failed early.
	 */
	public static String getMarketDeviceID(Context context) {
		String imei = getIMEI(context);
		if (TextUtils.isEmpty(imei)) {
			imei = getMAC(context);
			if (TextUtils.isEmpty(imei)) {
				imei = getIMSI(context);
				if (TextUtils.isEmpty(imei)) {
					imei = "000000000000000";
				}
			}
		}
		return imei;
	}

	public static String getMAC(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);		
		String mac = "";
		try {
			// A null connection info throws here and is caught, so the method returns "".
			mac = wifi.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			LogUtils.e("", e);
			return mac;
		}
		
		if (TextUtils.isEmpty(mac))
			mac = "";
		return mac;
	}

	/**
	 * Returns 0 when there is no active network, when it is unavailable, or when it is neither
	 * mobile nor Wi-Fi.
	 */
	public static int getNetType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo localNetworkInfo = manager.getActiveNetworkInfo();
		if ((localNetworkInfo != null) && (localNetworkInfo.isAvailable())) {
			if (localNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
				return NET_TYPE_MOBILE;
			if (localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return NET_TYPE_WIFI;
			}
		}
		return 0;
	}

	/**
	 * Maps the leading digits of the IMSI to a MOB_TYPE constant. An empty IMSI or an unlisted
	 * prefix gives MOB_TYPE_NULL.
	 */
	public static int getNetOP(Context context) {
		String imsi = getIMSI(context);
		if (!TextUtils.isEmpty(imsi)) {
			if ((imsi.startsWith("46000")) || (imsi.startsWith("46002"))) {
				return MOB_TYPE_YIDONG;
			}
			if (imsi.startsWith("46001")) {
				return MOB_TYPE_LIANTONG;
			}
			if (imsi.startsWith("46003")) {
				return MOB_TYPE_DIANXIN;
			}
		}
		return MOB_TYPE_NULL;
	}

	public static String Cache(Context context) {
		return context.getCacheDir().getPath();
	}

	public static int getScreenWidth(Context context) {
		return ((WindowManager) context.getSystemService("window"))
				.getDefaultDisplay().getWidth();
	}

	public static int getScreenHeight(Context context) {
		return ((WindowManager) context.getSystemService("window"))
				.getDefaultDisplay().getHeight();
	}

	/**
	 * Orders the two sides so the result does not change with rotation. A 1920x1080 landscape
	 * display still gives "1080*1920".
	 */
	public static String getScreenSize(Context context) {
		int screenWidth = getScreenWidth(context);
		int screenHeight = getScreenHeight(context);

		return Math.min(screenWidth, screenHeight) + "*"
				+ Math.max(screenWidth, screenHeight);
	}

	public static boolean isSDCardAvailable() {
		return "mounted".equals(Environment.getExternalStorageState());
	}

	public static boolean isExistSDCard() {
		return Environment.getExternalStorageState().equals("mounted");
	}

	public static String getIP(Context context) {
		WifiManager wm = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		String ip = "";
		// The IP is only read while Wi-Fi is enabled. Otherwise "" is returned.
		if (wm.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
			return ip;
		}
		WifiInfo wi = wm.getConnectionInfo();
		if (wi != null) {
			ip = intToIp(wi.getIpAddress());
		}
		return ip;
	}

	/**
	 * The int holds the address with its first octet in the lowest byte. Shifts bind tighter than
	 * &, so each term masks the shifted value. For example, 0x0100A8C0 gives 192.168.0.1.
	 */
	private static String intToIp(int i) {
		return (i & 0xFF) + "." + (0xFF & i >> 8) + "." + (0xFF & i >> 16)
				+ "." + (0xFF & i >> 24);
	}

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;

		// Adding 0.5 before the int cast rounds positive results to nearest. For example, 3dp at
		// density 1.5 is 4.5+0.5 = 5px. Negative values are truncated toward zero instead.
		return (int) (dpValue * scale + 0.5F);
	}

	public static int px2dip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;

		return (int) (pxValue / scale + 0.5F);
	}

	public static void startmarket(Context context) {
		try {
			context.startService(new Intent().setClassName("cn.goapk.market",
					"com.priravan.market.app.HandleService"));
		} catch (Throwable ex) {
			LogUtils.e("-------failed--------");
		}
	}

	/**
	 * ORs the flags of the primary and secondary ABI properties. For example, "armeabi-v7a" and
	 * "armeabi" give 2|1 = 3. Unknown or missing values add no bit.
	 */
	public static int getABI() {
		int abi = 0;
		String abiStr = getSystemProperty(KEY_PROP_ABI);
		abi |= matchABI(abiStr);
		String abiStr2 = getSystemProperty(KEY_PROP_ABI2);
		abi |= matchABI(abiStr2);

		return abi;
	}

	private static int matchABI(String abi) {
		int result = 0;

		if (!TextUtils.isEmpty(abi)) {
			if (STR_ABI_ARMEABI.equals(abi)) {
				result = ABI_ARMEABI;
			} else if (STR_ABI_ARMEABI_V7A.equals(abi)) {
				result = ABI_ARMEABI_V7A;
			} else if (STR_ABI_X86.equals(abi)) {
				result = ABI_X86;
			} else if (STR_ABI_MIPS.equals(abi)) {
				result = ABI_MIPS;
			}
		}

		return result;
	}

	/**
	 * Any exception, or a null ConnectivityManager, leaves ni null, so the method reports the
	 * network as disabled.
	 */
	public static boolean isNetworkDisabled(Context context) {
		NetworkInfo ni = null;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				ni = cm.getActiveNetworkInfo();
			}

		} catch (Exception localException) {
		}

		return (ni == null) || (!ni.isConnected());
	}

	/**
	 * Returns null when the context is null or the telephony call throws.
	 */
	public static String getSimSN(Context paramContext) {
		String simSN = null;
		if (paramContext != null) {
			try {
				simSN = ((TelephonyManager) paramContext
						.getSystemService(Context.TELEPHONY_SERVICE))
						.getSimSerialNumber();
			} catch (Exception e) {
				LogUtils.e(TAG, e);
			}
		}

		return simSN;
	}

	@SuppressLint("NewApi")
	public static List<String> getSystemLibs(Context context) {
		if (null == context)
			return null;
		String[] systemLibs = context.getPackageManager()
				.getSystemSharedLibraryNames();
		// Arrays.asList gives a fixed-size view backed by the array, so callers cannot add or
		// remove entries.
		List<String> libs = Arrays.asList(systemLibs);
		LogUtils.d("SystemLibs: " + libs);

		return libs;
	}

	/**
	 * Returns null for a null context or an unknown package. GET_UNINSTALLED_PACKAGES also matches
	 * packages that were uninstalled but kept their data.
	 */
	public static PackageInfo getPackageInfo(Context context, String packageName) {
		PackageInfo packageInfo = null;

		if (context == null)
			return packageInfo;

		PackageManager pm = context.getPackageManager();
		try {
			packageInfo = pm.getPackageInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (NameNotFoundException e) {
			LogUtils.e(TAG, e);
		}
		return packageInfo;
	}

	/**
	 * Returns "publicKeyHash,signatureHash" over the certificates found in the
	 * META-INF RSA/DSA entries of the archive, or null if there are none.
	 */
	public static String getJarSignature(String jarPath) throws Exception {
		String signature = null;

		if (jarPath == null)
			return signature;

		String pk = "";
		String sig = "";
		List<ZipEntry> signatureFiles = new ArrayList<ZipEntry>();
		// Exceptions from opening the archive propagate to the caller, as the throws clause
		// allows.
		ZipFile zipFile = new ZipFile(jarPath);
		Enumeration<? extends ZipEntry> entries = zipFile.entries();

		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			String entryName = entry.getName();
			if ((entryName.startsWith("META-INF/"))
					&& ((entryName.endsWith(".RSA")) || (entryName
							.endsWith(".DSA")))) {
				signatureFiles.add(entry);
			}
		}
		// Sorting with this comparator fixes the order in which certificates are concatenated, so
		// the hash does not depend on the archive's entry order.
		Collections.sort(signatureFiles, new ZipEntryNameComparator());
		for (ZipEntry signatureEntry : signatureFiles) {
			InputStream is = zipFile.getInputStream(signatureEntry);

			try {
				CertificateFactory certFactory = CertificateFactory
						.getInstance("X.509");
				CertPath certPath = certFactory.generateCertPath(is, "PKCS7");
				List<?> certs = certPath.getCertificates();

				for (Object cert : certs) {
					if ((cert instanceof X509Certificate)) {
						X509Certificate x509 = (X509Certificate) cert;
						StringBuffer buf = new StringBuffer();
						buf.setLength(0);
						byte[] bs = getPKBytes(x509.getPublicKey());
						for (int i = 0; i < bs.length; i++) {
							byte c = bs[i];
							// %X on a Byte prints its unsigned value, so -1 becomes "FF" and each
							// byte always takes two characters.
							buf.append(String.format("%02X", new Object[] { Byte
									.valueOf(c) }));
						}
						pk = pk + buf.toString();

						buf.setLength(0);
						bs = x509.getSignature();
						for (int i = 0; i < bs.length; i++) {
							byte c = bs[i];
							buf.append(String.format("%02X", new Object[] { Byte
									.valueOf(c) }));
						}
						sig = sig + buf.toString();
					}
				}
			} catch (CertificateException ex) {
				LogUtils.e(TAG, ex);
			}

			is.close();
		}

		// Both hex strings must be non-empty. An archive without RSA/DSA entries, or without X.509
		// certificates in them, returns null.
		if ((!TextUtils.isEmpty(pk)) && (!TextUtils.isEmpty(sig))) {
			signature = hashCode(pk) + "," + hashCode(sig);
		}

		return signature;
	}

	/**
	 * Uses the RSA modulus or the DSA public value as the key's bytes. BigInteger.toByteArray may
	 * add a leading zero sign byte, and that byte is then part of the hash. Any other key type
	 * gives null.
	 */
	private static byte[] getPKBytes(PublicKey publicKey) {
		byte[] result = null;
		if ((publicKey instanceof RSAPublicKey)) {
			RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
			result = rsaPublicKey.getModulus().toByteArray();
		} else if ((publicKey instanceof DSAPublicKey)) {
			DSAPublicKey dsaPublicKey = (DSAPublicKey) publicKey;
			result = dsaPublicKey.getY().toByteArray();
		}

		return result;
	}

	/**
	 * Gives the same value as String.hashCode, with int overflow wrapping the same way. For "ab":
	 * 98*1 = 98, then 98+97*31 = 3105. Null and empty strings give 0.
	 */
	public static int hashCode(String str) {
		int result = 0;
		int T = 1;

		if (str != null) {
			int len = str.length();
			char[] values = new char[len];
			str.getChars(0, len, values, 0);

			// Polynomial hash with base 31, walking from the last character
			for (int i = len + 0 - 1; i >= 0; i--) {
				result = result + values[i] * T;
				T = (T << 5) - T;
			}
		}

		return result;
	}

	@SuppressWarnings("deprecation")
	public static long getExternalSpace() {
		long space = -1L;

		try {
			String path = Environment.getExternalStorageDirectory().getPath();
			if (sStatFs == null) {
				sStatFs = new StatFs(path);
			} else {
				sStatFs.restat(path);
			}
			// The block count is cast to long before multiplying, so large volumes do not overflow
			// int. Any failure leaves the result at -1.
			space = (long) sStatFs.getAvailableBlocks() * sStatFs.getBlockSize();
		} catch (Exception e) {
			LogUtils.e(TAG, e);
		}
		return space;
	}

	@SuppressWarnings("deprecation")
	public static long getAvailableSpace(String path) {
		// A null path skips the lookup and returns -1, as does any StatFs failure.
		long space = -1L;
		if (path != null)
			try {
				if (sStatFs == null) {
					sStatFs = new StatFs(path);
				} else {
					sStatFs.restat(path);
				}

				space = (long) sStatFs.getAvailableBlocks() * sStatFs.getBlockSize();
			} catch (Exception e) {
				LogUtils.e(TAG, e);
			}

		return space;
	}

	public static int[] getResolution(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		return new int[] { width, height };
	}

	/**
	 * When both properties are set, the display id overrides the mod version. If neither is set,
	 * "" is returned.
	 */
	public static String getRomversion() {
		String str = "";
		try {
			String mod = getSystemProperty("ro.modversion");
			String s = getSystemProperty("ro.build.display.id");
			if ((mod != null) && (!mod.equals("")))
				str = mod;
			if ((s != null) && (!s.equals("")))
				str = s;
		} catch (Exception e) {
			LogUtils.e(TAG, e);
		}

		return str;
	}

	/**
	 * Builds a Resources object for an APK that is not installed. A fresh AssetManager is created
	 * by reflection, addAssetPath points it at apkPath, and it is combined with this context's
	 * display metrics and configuration. Any reflection failure propagates.
	 */
	public static Resources getAPKResources(Context context, String apkPath)
			throws Exception {
		Resources resources = null;

		Class<?> assetManagerClass = Class
				.forName("android.content.res.AssetManager");

		Object assetManager = assetManagerClass.getConstructor(
				new Class[] {}).newInstance(new Object[] {});

		Method method = assetManagerClass.getDeclaredMethod("addAssetPath",
				new Class[] { String.class });

		method.invoke(assetManager, new Object[] { apkPath });

		Class<Resources> resClass = android.content.res.Resources.class;

		Resources res = context.getResources();

		Constructor<Resources> constructor = resClass
				.getConstructor(new Class[] { assetManager.getClass(),
						res.getDisplayMetrics().getClass(),
						res.getConfiguration().getClass() });

		resources = (Resources) constructor.newInstance(new Object[] {
				assetManager, res.getDisplayMetrics(), res.getConfiguration() });

		return resources;
	}

	/**
	 * Counts entries of the CPU directory accepted by CpuCoreFilter. A null listing throws and is
	 * caught, so the result stays 1. A listing with no matches gives 0.
	 */
	public static int getNumCores() {
		int cores = 1;
		try {
			File dir = new File("/sys/devices/system/cpu/");
			File[] files = dir.listFiles(new CpuCoreFilter());
			cores = files.length;
		} catch (Exception ex) {
		}
		return cores;
	}

	public static int readSimCard(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState();
	}

	public static String getCpuFreq() {
		return readKernelInfo(CPU_MAX_FREQ_PATH);
	}

	/**
	 * Returns only the first line of the file, or null if it cannot be read. For the kernel
	 * version path, the third whitespace-separated token is kept when present.
	 */
	private static String readKernelInfo(String ipath) {

		String info = null;
		BufferedReader bfReader = null;
		FileReader fReader = null;

		try {
			fReader = new FileReader(ipath);
			bfReader = new BufferedReader(fReader, 1024);
			info = bfReader.readLine();
			if (ipath.equals(KERNEL_PATH)) {
				String str2[] = info.split("\\s+");
				if (str2.length >= 3)
					info = str2[2];
			}

		} catch (FileNotFoundException e) {
			LogUtils.e(TAG, e);
		} catch (IOException e) {
			LogUtils.e(TAG, e);
		} finally {
			try {
				if (bfReader != null)
					bfReader.close();
				if (fReader != null)
					fReader.close();

			} catch (IOException e) {
				LogUtils.e(TAG, e);
			}
		}

		return info;
	}

	/**
	 * Takes the second token of the first meminfo line and divides it by 1024 with rounding. For
	 * example, "MemTotal: 2048000 kB" gives 2000. Any failure returns 0.
	 */
	public static long getRAM() {
		long ram = 0, Total = 0;
		String mi = "/proc/meminfo";
		FileReader localFileReader = null;
		BufferedReader localBufferedReader = null;
		try {
			localFileReader = new FileReader(mi);
			localBufferedReader = new BufferedReader(localFileReader, 1024);
			String ramInfo = localBufferedReader.readLine();
			String str2[] = ramInfo.split("\\s+");
			Total = Integer.valueOf(str2[1]).intValue();
			ram = Math.round((float) Total / 1024f);

		} catch (Throwable e) {
			LogUtils.e(TAG, e);
		} finally {
			try {
				if (localBufferedReader != null) {
					localBufferedReader.close();
				}
				if (localFileReader != null) {
					localFileReader.close();
				}
			} catch (IOException e) {
				LogUtils.e(TAG, e);
			}
		}

		return ram;
	}

	/**
	 * Computed once and stored in the default SharedPreferences, so later calls return the stored
	 * array even if the device state changes. The order is board, core count, max CPU frequency,
	 * RAM, density string and tablet flag. Stored text that fails to parse returns null, and it is
	 * neither recomputed nor overwritten.
	 */
	@SuppressLint("NewApi")
	public static JSONArray getDeviceInfo(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);

		String jsonArray = sp.getString(KEY_DEVICEINFO, null);
		JSONArray deviceInfo = null;

		if ((null == jsonArray) || (jsonArray.trim().length() == 0)) {
			String board = getSystemProperty("ro.board.platform");
			int cores = getNumCores();
			String freq = getCpuFreq();

			Resources r = context.getResources();

			DisplayMetrics dm = r.getDisplayMetrics();

			boolean isTablet = false;

			int layout = context.getResources().getConfiguration().screenLayout;

			// Only the size bits of screenLayout are compared. Large and extra-large layouts both
			// count as tablets.
			boolean overXLarge = (layout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
			boolean overLarge = (layout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;

			if (overXLarge || overLarge) {
				isTablet = true;
			}

			deviceInfo = new JSONArray();
			deviceInfo.put(board == null ? "" : board);
			deviceInfo.put(cores);
			deviceInfo.put(freq == null ? "" : freq);
			deviceInfo.put(getRAM());
			deviceInfo.put(String.valueOf(dm.density));
			deviceInfo.put(isTablet);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(KEY_DEVICEINFO, deviceInfo.toString());
			editor.commit();
		} else {
			try {
				deviceInfo = new JSONArray(jsonArray);
			} catch (JSONException e) {
				LogUtils.e(TAG, e);
			}
		}
		return deviceInfo;
	}

	public static int getdays() {
		long currentTime = System.currentTimeMillis();
		// Whole days since the epoch in UTC. The value fits in an int, so the string round-trip
		// parses without error.
		long beginTime = currentTime / 1000L / 60L / 60L / 24L;
		return Integer.parseInt(String.valueOf(beginTime));
	}

	public static String getInside(Context paramContext) {
		return paramContext.getFilesDir().getAbsolutePath()
				+ "/anzhi_usercenter";
	}

	public static String getmateString(Context context, String str) {
		String channelValue = null;
		try {
			ApplicationInfo app = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (app.metaData != null) {
				channelValue = app.metaData.getString(str);
			}
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// Returns null when there is no meta-data, when the key is missing or not a string, or
		// when the package is not found.
		return channelValue == null ? null : channelValue;
	}

	public static String getDir(Context context) {
		String adDir;

		// Uses external storage when it is mounted, and otherwise the app cache directory. mkdir
		// creates only the last directory level.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			adDir = Environment.getExternalStorageDirectory() + "/usercenter";
		} else {
			adDir = context.getCacheDir() + "/usercenter";
		}

		File file = new File(adDir);
		if (!file.exists()) {
			file.mkdir();
		}
		LogUtils.e("adDir:" + adDir);

		return adDir;
	}

	/**
	 * Reads a system property by reflection. Any failure, including the class being absent, is
	 * logged and returns null, which callers treat as missing.
	 */
	public static final String getSystemProperty(String key) {
		String result = null;
		try {
			result = Class.forName("android.os.SystemProperties")
					.getMethod("get", new Class[] { String.class }).invoke(
							null, new Object[] { key }).toString();
		} catch (ClassNotFoundException e) {
			LogUtils.e(TAG, e);
		} catch (SecurityException e) {
			LogUtils.e(TAG, e);
		} catch (Exception e) {
			LogUtils.e(TAG, e);
		}

		return result;
	}

	/**
	 * True whenever an active network exists, even if it is not yet connected. This differs from
	 * isNetworkDisabled, which also requires isConnected.
	 */
	public static boolean IsActiveNetwork(Context context) {
		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService("connectivity");
		NetworkInfo netinfo = conn.getActiveNetworkInfo();
		return netinfo != null;
	}
}
