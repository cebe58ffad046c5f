/*
 * Collects device, network and display facts and reads configuration values from the host app's
 * manifest meta-data for the rest of the SDK. Every member is static, and the device helpers query
 * Android system services through the Context they are given. Most manifest readers fetch the
 * application's ApplicationInfo with GET_META_DATA and pull one or more keys from its metaData
 * bundle, returning 0, "" or null when a key is absent. Most device helpers catch exceptions and
 * fall back to a fixed default string, so callers get a value rather than an error. getRealAppid
 * merges many manifest keys in a fixed priority order and calls getplatformChanleId to pick
 * between them.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Properties;

public class PhoneInfoUtil {

	private static long time;

	public static boolean isFirst = true;

	/**
	 * Maps the SIM operator code (mobile country code followed by network code, as
	 * TelephonyManager reports it) to a short code string. The listed codes must match as whole
	 * strings and give "1", "2" or "3". An empty code, any other code, or any exception leaves the
	 * initial "4". Example: "46002" returns "1", while "46011" falls through and returns "4".
	 */
	public static String getOper(Context context) {
		TelephonyManager telephonyManager;
		String result = "4";
		try {
			telephonyManager = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE));
			String oper = telephonyManager.getSimOperator();

			String iNumeric = oper;
			LogUtil.log("iNumeric " + iNumeric);
			if (iNumeric.length() > 0) { // 判断是哪家网络运营商
				// 中国移动
				if (iNumeric.equals("46000") || iNumeric.equals("46002") // 中国移动卡
						|| iNumeric.equals("46007")) {
					LogUtil.log("中国移动");
					return "1";
				} // 中国联通
				else if (iNumeric.equals("46001")) {
					LogUtil.log("中国联通");
					return "2";
				} // 中国电信
				else if (iNumeric.equals("46003")) {
					LogUtil.log("中国电信");
					return "3";

				} else {
					// Unmatched codes are only logged; control leaves the if-chain and the method
					// returns the "4" set at the top.
					LogUtil.log("其他手机");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Turns a null line number into "" so callers can concatenate or compare it without a null
	 * check; an exception also leaves "".
	 */
	public static String getPhone(Context context) {
		String phone = "";
		try {
			phone = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE))
					.getLine1Number();
			if (phone == null) {
				phone = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return phone;
	}

	/**
	 * Concatenates model, Wi-Fi MAC and device id in that fixed order and passes the result to
	 * SignUtil.sign. Changing the order or any part changes the value produced for the same
	 * device. getMobile uses the same pieces without the model, so the two values differ. Any
	 * exception returns "".
	 */
	public static String getUname(Context context) {
		String uname = "";
		try {
			uname = SignUtil.sign(getPhoneType() + getMacAddress(context)
					+ getImeiCode(context));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uname;
	}

	public static String getPhoneType() {
		String phoneType = "";
		try {
			phoneType = Build.MODEL;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return phoneType;
	}

	/**
	 * Build.VERSION.SDK is the API level as a string, such as "19", rather than the int form.
	 */
	public static String getVersionSDK() {
		String versionSDK = "";
		try {
			versionSDK = Build.VERSION.SDK;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionSDK;
	}

	// sim卡状态
	public static String getSimStatus(Context context) {
		String simStatus = "2";
		try {
			TelephonyManager telMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (TelephonyManager.SIM_STATE_READY == telMgr
					.getSimState()) {// Sim卡已就绪
				simStatus = "1";
			} else {
				simStatus = "2";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return simStatus;
	}

	/**
	 * Reads the MAC from the current Wi-Fi connection info; an exception leaves "".
	 */
	public static String getMacAddress(Context context) {
		String macAdress = "";
		try {
			WifiManager wm = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			macAdress = wm.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return macAdress;
	}

	/**
	 * Has three outcomes: the device id; "" when TelephonyManager returns null; or "0" when an
	 * exception is thrown before any assignment, such as a SecurityException when the phone-state
	 * permission is missing.
	 */
	public static String getImeiCode(Context context) {
		String imeiCode = "0";
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId is called twice, once for the null test and once for the value.
			if (null != tm.getDeviceId()) {
				imeiCode = tm.getDeviceId();
			} else {
				imeiCode = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return imeiCode;
	}

	/**
	 * Signs the MAC followed by the device id; the order of the two parts fixes the result.
	 */
	public static String getMobile(Context context) {
		String mobile = "";
		try {
			mobile = SignUtil.sign(getMacAddress(context) + getImeiCode(context));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mobile;
	}

	/**
	 * Returns "1" or "2" when mobile data is connected or connecting, "3" when only Wi-Fi is, and
	 * "4" otherwise or on any exception. Mobile is tested first, so when both are up the result is
	 * one of the mobile codes.
	 */
	public static String getNet(Context context) {
		String netInfo = "4";
		try {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// mobile 3G Data Network
			NetworkInfo mobileInfo = manager.getNetworkInfo(
					ConnectivityManager.TYPE_MOBILE);
			// On hardware without mobile networking getNetworkInfo returns null for TYPE_MOBILE;
			// the null check yields a null state that matches neither comparison below.
			State mobile = mobileInfo == null ? null : mobileInfo.getState();

			// wifi
			State wifi = manager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
			if (mobile == State.CONNECTED || mobile == State.CONNECTING) {

				// The active network's type chooses between the two mobile codes: the five listed
				// type values give "1" and any other value gives "2". Example: type 3 gives "1"
				// and type 0 gives "2".
				int type = manager.getActiveNetworkInfo().getType();
				if (type == 5 || type == 6 || type == 12 || type == 8 || type == 3) {
					netInfo = "1";
				} else {
					netInfo = "2";
				}

			} else if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
				netInfo = "3";
			} else {
				netInfo = "4";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return netInfo;
	}

	/**
	 * True when either mobile or Wi-Fi is connected or connecting. Unlike getNet it has no
	 * try/catch, so a failure from the system service reaches the caller.
	 */
	public static boolean checkNetworkState(Context context) {
		boolean flag = false;
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// mobile 3G Data Network
		NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		State mobile = mobileInfo == null ? null : mobileInfo.getState();
		// wifi
		State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState();

		if (mobile == State.CONNECTED || mobile == State.CONNECTING) {
			flag = true;
		} else if (wifi == State.CONNECTED || wifi == State.CONNECTING) {
			flag = true;
		}
		return flag;

	}

	/**
	 * 获取屏幕分辨率
	 */
	public static String getDisplay(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		String display = width + "*" + height;
		return display;
	}

	/**
	 * Index 0 holds the width and index 1 the height, both in pixels for the current orientation.
	 */
	public static int[] getHeigthAndWeigth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		return new int[] { width, height };
	}

	/**
	 * Measures through the activity's own window manager rather than a Context system service; the
	 * height variant below works the same way.
	 */
	public static int getDisplayWidth(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		return width;

	}

	public static int getDisplayHeigth(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int heigth = dm.heightPixels;
		return heigth;

	}

	/**
	 * Puts the larger dimension first, so the result does not depend on orientation. A 1080-wide,
	 * 1920-high portrait screen gives "1920x1080", and so does the same screen in landscape. Equal
	 * sides take the height-first branch. Any exception leaves "0x0".
	 */
	public static String getResolution(Context context) {
		String resolution = "0x0";
		try {
			WindowManager wm = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics dm = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			int height = dm.heightPixels;

			if (height < width) {
				resolution = width + "x" + height;
			} else {
				resolution = height + "x" + width;
			}

		} catch (Exception e) {
		}

		return resolution;
	}

	/**
	 * Joins brand and model with one space; the default "unkonwn" is returned only if building the
	 * string throws.
	 */
	public static String getProduct(Context context) {
		String productInfo = "unkonwn";
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(android.os.Build.BRAND).append(" ")
					.append(android.os.Build.MODEL);
			productInfo = sb.toString();
		} catch (Exception e) {
		}
		return productInfo;
	}

	/**
	 * Formats the last location from LocationUtil as "latitude,longitude", e.g. 31.2 and 121.5
	 * become "31.2,121.5". A null location or any exception leaves "0,0".
	 */
	public static String getLocation(Context context) {
		String location = "0,0";
		try {
			Location l = LocationUtil.getLastLocation(context);
			if (l != null) {
				location = l.getLatitude() + "," + l.getLongitude();
			}
		} catch (Exception e) {

		}
		return location;
	}

	/**
	 * 获取ip地址
	 * */
	public static String GetHostIp(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager.isWifiEnabled()) {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			String ipAddress = intToIp(wifiInfo.getIpAddress());
			return ipAddress;
		} else {
			return getLocalIpAddress();
		}
	}

	private static String intToIp(int i) {
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
				+ "." + (i >> 24 & 0xFF);
	}

	/**
	 * Returns the first non-loopback IPv4 address in the order the platform lists interfaces and
	 * their addresses, so which one is chosen depends on that order. IPv6 addresses are skipped.
	 * Returns "" when nothing matches or enumeration throws SocketException.
	 */
	private static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						if (inetAddress instanceof Inet4Address) {
							return inetAddress.getHostAddress().toString();
						}
					}
				}
			}
		} catch (SocketException ex) {
		}
		return "";
	}

	/**
	 * The manifest stores a purely numeric android:value as an Integer and other text as a String.
	 * Bundle.getInt therefore returns the number for numeric values and 0 when the key is absent
	 * or holds text. Only NameNotFoundException is caught. The int readers below follow this same
	 * pattern with different keys.
	 */
	public static int getAppId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("3KWAN_AppID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	/**
	 * Same int lookup for "GAME_ID", a key getRealAppid also reads, once when the platform channel
	 * is 113 and once as a later fallback.
	 */
	public static int getQMYXGameId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("GAME_ID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	/**
	 * Int lookup for "app_id"; getRealAppid also reads this key near the end of its empty-guarded
	 * steps.
	 */
	public static int getCCPayAppId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("app_id");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	/**
	 * Int lookup; 0 when the key is absent or holds text.
	 */
	public static int getWares_ID(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int warsId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			warsId = bundle.getInt("WARES_ID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return warsId;
	}

	/**
	 * Int lookup; 0 when the key is absent or holds text.
	 */
	public static int getPacketID(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int packetId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			packetId = bundle.getInt("PacketID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return packetId;
	}

	/**
	 * Reads a second app id under a suffixed key, so it can sit beside the one getAppId reads.
	 */
	public static int getAppId3K(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("3KWAN_AppID_3K");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	/**
	 * Reads the same key as getAppId, but as a String. A numeric manifest value is stored as an
	 * Integer, so this returns null for it; only a non-numeric value comes back.
	 */
	public static String getAppIdSting(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getString("3KWAN_AppID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	/**
	 * Uses the application context's PackageManager with flags 0, since only the label is needed;
	 * the CharSequence label is cast to String.
	 */
	public static String getAppName(Context ctx) {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = ctx.getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(
					ctx.getPackageName(), 0);

		} catch (NameNotFoundException e) {

		}
		String appName = (String) packageManager
				.getApplicationLabel(applicationInfo);
		return appName;
	}

	/**
	 * Int form of the channel key; getKKKChanleId reads the same key and also accepts a text
	 * value.
	 */
	public static int getChanleId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int chanleId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			chanleId = bundle.getInt("3KWAN_ChanleId");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return chanleId;
	}

	/**
	 * Int lookup; getRealAppid calls this and treats the value 113 specially.
	 */
	public static int getplatformChanleId(Context ctx) {
		if (ctx == null) {
			Log.e("123", "ctx == null");
		}
		PackageManager packageManager = ctx.getPackageManager();
		int chanleId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			chanleId = bundle.getInt("3KWAN_Platform_ChanleId");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return chanleId;
	}

	/**
	 * String form of the key that getAppkeyInt reads as an int; depending on whether the manifest
	 * value is numeric, only one of the two returns it.
	 */
	public static String getAppkey(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appkey = "";
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appkey = bundle.getString("3KWAN_Appkey");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

	/**
	 * 获取Rsa_Key
	 */
	public static String getRsakey(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appkey = "";
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appkey = bundle.getString("Rsa_Key");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

	/**
	 * Int form of the app key; 0 when the value is absent or stored as text.
	 */
	public static int getAppkeyInt(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appkey = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appkey = bundle.getInt("3KWAN_Appkey");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

	/**
	 * String key with a suffix, read beside the one getAppkey reads.
	 */
	public static String getAppkey3K(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appkey = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appkey = bundle.getString("3KWAN_Appkey_3K");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

	/**
	 * String lookup; null when the key is absent.
	 */
	public static String getGameName(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameName = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameName = bundle.getString("3KWAN_GAMENAME");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameName;
	}

	/**
	 * Reads an int and joins it with "", so an absent key yields "0" rather than "".
	 */
	public static String getGameId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameId = bundle.getInt("3KWAN_GAMEID") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

	/**
	 * Builds two entries: the id read as an int and turned into text ("0" when absent), and the
	 * key as a string. The array becomes null only when the package lookup throws.
	 */
	public static String[] getKeyId(Context ctx) {
		String[] keyId = null;
		keyId = new String[2];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getInt("3KWAN_AppID") + "";
			keyId[1] = bundle.getString("3KWAN_Appkey");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Same two keys as getKeyId, but the id is read as a string, so a numeric manifest id shows up
	 * as null here while getKeyId sees it.
	 */
	public static String[] getKeyIdMi(Context ctx) {
		String[] keyId = null;
		keyId = new String[2];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getString("3KWAN_AppID");
			keyId[1] = bundle.getString("3KWAN_Appkey");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Three entries, all read with getString, including the charge id.
	 */
	public static String[] getChargeKeyId(Context ctx) {
		String[] keyId = null;
		keyId = new String[3];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getString("3KWAN_AppChargeID") + "";
			keyId[1] = bundle.getString("3KWAN_AppChargekey");
			keyId[2] = bundle.getString("3KWAN_AppChargePlatKey");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Same three keys as getChargeKeyId, but the first two are read as ints for manifests where
	 * they are numeric; absent ones appear as "0".
	 */
	public static String[] getChargeKeyId2(Context ctx) {
		String[] keyId = null;
		keyId = new String[3];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getInt("3KWAN_AppChargeID") + "";
			keyId[1] = bundle.getInt("3KWAN_AppChargekey") + "";
			keyId[2] = bundle.getString("3KWAN_AppChargePlatKey");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Returns the pair only when both keys are present. A missing key or a failed lookup returns
	 * null, so callers can treat null as not configured.
	 */
	public static String[] getUUCunKey(Context ctx) {
		String[] keyId = null;
		String UUCUN_APPKEY = "UUCUN_APPKEY";
		String UUCUN_CHANNELID = "UUCUN_CHANNELID";
		keyId = new String[2];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			if (bundle.containsKey(UUCUN_APPKEY)
					&& bundle.containsKey(UUCUN_CHANNELID)) {
				keyId[0] = bundle.getString(UUCUN_APPKEY);
				keyId[1] = bundle.getString(UUCUN_CHANNELID);
				return keyId;
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}

	/**
	 * Four entries; slots 0, 2 and 3 are ints turned into text, so they read "0" when absent.
	 */
	public static String[] getDanleKeyId(Context ctx) {
		String[] keyId = null;
		keyId = new String[4];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getInt("3KWAN_AppID") + "";
			keyId[1] = bundle.getString("3KWAN_Appkey");
			keyId[2] = bundle.getInt("3KWAN_MERCHANTID") + "";
			keyId[3] = bundle.getInt("3KWAN_serverSeqNum") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Single string lookup; null on lookup failure, when the key is absent, or when the value is
	 * numeric.
	 */
	public static String getAppidLenovo(Context ctx) {
		String keyId = "";
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId = bundle.getString("lenovo.open.appid");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * String lookup for "gid"; null on lookup failure or when absent.
	 */
	public static String getAppidPPTV(Context ctx) {
		String keyId = "";
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId = bundle.getString("gid");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Id and server sequence number, both read as ints and turned into text.
	 */
	public static String[] getKeyIdUC(Context ctx) {
		String[] keyId = null;
		keyId = new String[2];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getInt("3KWAN_AppID") + "";
			keyId[1] = bundle.getInt("3KWAN_serverSeqNum") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Int form of the server sequence number; getSerVerId returns the same value as text.
	 */
	public static int getServiceID(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int chanleId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			chanleId = bundle.getInt("3KWAN_serverSeqNum");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return chanleId;
	}

	/**
	 * Unlike the other readers, takes meta-data from one named activity's manifest entry instead
	 * of the application's. getActivityInfo throws NameNotFoundException when that activity is not
	 * declared in this package, and the method then returns null. Each slot is an Integer from
	 * getInt, 0 when absent.
	 */
	public static Integer[] getSyzjId(Context ctx) {
		Integer[] syzjId = null;
		syzjId = new Integer[4];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ActivityInfo info = packageManager.getActivityInfo(new ComponentName(ctx.getPackageName(), "com.sjwyx.app.paysdk.ui.LoginActivity"), PackageManager.GET_META_DATA);
			Bundle bundle = info.metaData;
			syzjId[0] = bundle.getInt("cpid");
			syzjId[1] = bundle.getInt("gameid");
			syzjId[2] = bundle.getInt("channelid");
			syzjId[3] = bundle.getInt("gameedition");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			syzjId = null;
		}
		return syzjId;
	}

	/**
	 * Reads the id as a string and deletes every occurrence of one fixed word, so the word
	 * followed by 123 becomes "123".
	 */
	public static String getAppIdTX(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appId = bundle.getString("3KWAN_AppID");
			appId = appId.replace("tencent", "");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;

	}

	/**
	 * Server sequence number as text; "0" when absent.
	 */
	public static String getSerVerId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String serverId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			serverId = bundle.getInt("3KWAN_serverSeqNum") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return serverId;
	}

	/**
	 * Three strings. Unlike most array readers, a failed lookup still returns the array, with all
	 * slots null.
	 */
	public static String[] getIDkeyXunlei(Context ctx) {
		String[] keyId = null;
		keyId = new String[3];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getString("3KWAN_AppID") + "";
			keyId[1] = bundle.getString("3KWAN_Appkey");
			keyId[2] = bundle.getString("3KWAN_GAMENAME");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return keyId;
	}

	/**
	 * Returns PackageInfo.versionName; the default "1" remains only when the lookup throws.
	 */
	public static String getVersionName(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String version = "1";
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Int read turned into text; "0" when absent.
	 */
	public static String getOppoGameId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameId = bundle.getInt("Oppo_GAMEID") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

	/**
	 * Int read turned into text; "0" when absent.
	 */
	public static String getLBGameId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameId = bundle.getInt("LB_GAMEID") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

	/**
	 * Reads the game id key as a string; getRealAppid reads the same key as one of its
	 * empty-guarded fallbacks.
	 */
	public static String getYaYaWanGameId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameId = bundle.getString("yayawan_game_id") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

	/**
	 * Reads a separate key holding the game key; the local variable name does not describe it.
	 */
	public static String getYaYaWanGameKey(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameId = bundle.getString("yayawan_game_key") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

	/**
	 * String lookup; getRealAppid reads this key too and removes a fixed prefix from it.
	 */
	public static String getSinaGameAppkey(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String gameId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			gameId = bundle.getString("sina_game_appkey") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return gameId;
	}

	/**
	 * Reads "PID" as an int and turns it into text; getRealAppid reads the same key.
	 */
	public static String getYouLongPId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String pid = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			pid = bundle.getInt("PID") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return pid;
	}

	/**
	 * Resolves one app id from whichever of many manifest keys this build carries. The first two
	 * matching keys return at once. After that, most steps run only while appid is still empty, so
	 * the earliest present key wins. Unguarded steps overwrite anything before them, so among
	 * those the latest present key wins. A value read with getInt and joined with "" is never
	 * empty: a key holding text yields "0", which blocks every later empty-guarded step. A failed
	 * lookup returns "".
	 */
	public static String getRealAppid(Context ctx) {
		String appid = "";
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			// An early return here skips every later step, including the unconditional overrides
			// at the end.
			if (bundle.containsKey("zy_app_id")) {
				appid = bundle.getInt("zy_app_id") + "";
				return appid;
			}

			if (bundle.containsKey("SAMSUNG_APP_ID")) {
				appid = bundle.getString("SAMSUNG_APP_ID") + "";
				return appid;
			}

			// appid is still "" here, since the two checks above return. The presence of this key
			// selects the value of a different key, the game id that getGameId reads, rather than
			// this key's own value.
			if (bundle.containsKey("FY_CHANNEL_ID")) {
				appid = bundle.getInt("3KWAN_GAMEID") + "";
			}

			// Not guarded by isEmpty, so when this key and the one above are both present, this
			// value replaces the other.
			if (bundle.containsKey("productid")) {
				appid = bundle.getInt("productid") + "";
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("3KWAN_AppID")) {
					try {
						// Tries the int form first. A text value makes getInt return 0, which
						// becomes "0", and the next check treats "0" like empty and re-reads the
						// key as a String. Example: numeric 1001 gives "1001"; a text value comes
						// back through getString.
						appid = bundle.getInt("3KWAN_AppID") + "";
					} catch (Exception e) {
					}
					if (TextUtils.isEmpty(appid) || appid.equals("0")) {
						appid = bundle.getString("3KWAN_AppID");
					}
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("QHOPENSDK_APPID")) {
					appid = bundle.getInt("QHOPENSDK_APPID") + "";
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("lenovo.open.appid")) {
					appid = bundle.getString("lenovo.open.appid");
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("yayawan_game_id")) {
					appid = bundle.getString("yayawan_game_id");
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("ANFAN_VID")) {
					appid = bundle.getInt("ANFAN_VID") + "";
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("HDAppId")) {
					appid = bundle.getInt("HDAppId") + "";
				}
			}

			// Runs whenever getplatformChanleId returns 113, whatever was found above, so for that
			// channel the "GAME_ID" value replaces any earlier id. It does a second, separate
			// manifest lookup.
			if (PhoneInfoUtil.getplatformChanleId(ctx) == 113) {
				if (bundle.containsKey("GAME_ID")) {
					appid = bundle.getInt("GAME_ID") + "";
				}
			}

			// Falls back to the app key string when no id key has matched so far.
			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("3KWAN_Appkey")) {
					appid = bundle.getString("3KWAN_Appkey");
				}
			}
			// Removes two fixed words wherever they appear in the value gathered so far. This runs
			// before the later steps, so values set below are not stripped.
			if (appid.contains("tencent")) {
				appid = appid.replace("tencent", "");
			}
			if (appid.contains("yaya")) {
				appid = appid.replace("yaya", "");
			}

			// Second "GAME_ID" check, for when the platform-channel test did not apply and nothing
			// else matched.
			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("GAME_ID")) {
					appid = bundle.getInt("GAME_ID") + "";
				}
			}
			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("APPCHINA_ACCOUNT_APPID")) {
					appid = bundle.getInt("APPCHINA_ACCOUNT_APPID") + "";
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("APPID")) {
					appid = bundle.getInt("APPID") + "";
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("PID")) {
					appid = bundle.getInt("PID") + "";
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("sina_game_appkey")) {
					appid = bundle.getString("sina_game_appkey");
					// Removes a fixed prefix from this key's string value before using it as the
					// id.
					appid = appid.replace("sina_", "");
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("app_id")) {
					appid = bundle.getInt("app_id") + "";
				}
			}
			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("ANQUSDK_APPID")) {
					appid = bundle.getString("ANQUSDK_APPID") + "";
				}
			}

			if (TextUtils.isEmpty(appid)) {
				if (bundle.containsKey("CY_GAMEID")) {
					appid = bundle.getInt("CY_GAMEID") + "";
				}
			}

			// From here on no step checks isEmpty: each present key overwrites appid, so the last
			// present key in this list decides. Example: with "dw_appid" = 5 and "CH_AppID" = 9
			// both present, the result is "9".
			if (bundle.containsKey("dw_appid")) {
				appid = bundle.getInt("dw_appid") + "";
			}

			if (bundle.containsKey("SHUNWANG_GAMEID")) {
				appid = bundle.getInt("SHUNWANG_GAMEID") + "";
			}
			if (bundle.containsKey("PRIVATE_IGKEY_ID")) {
				appid = bundle.getInt("PRIVATE_IGKEY_ID") + "";
			}

			if (bundle.containsKey("FULIBAO_APPID")) {
				appid = bundle.getString("FULIBAO_APPID");
			}

			if (bundle.containsKey("lepay_appid")) {
				appid = bundle.getInt("lepay_appid") + "";
			}

			if (bundle.containsKey("CM_APP_ID")) {
				appid = bundle.getInt("CM_APP_ID") + "";
			}

			if (bundle.containsKey("YW_APPID")) {
				appid = bundle.getInt("YW_APPID") + "";
			}

			if (bundle.containsKey("MOLI_APPID")) {
				appid = bundle.getInt("MOLI_APPID") + "";
			}

			if (bundle.containsKey("ZTY_GAME_ID")) {
				appid = bundle.getInt("ZTY_GAME_ID") + "";
			}

			if (bundle.containsKey("CH_AppID")) {
				appid = bundle.getInt("CH_AppID") + "";
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appid;
	}

	/**
	 * Two strings read through the activity's package manager; a failed lookup still returns the
	 * array with null slots.
	 */
	public static String[] getMMKey(Activity act) {

		String[] keyId = null;
		keyId = new String[2];
		PackageManager packageManager = act.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(act.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getString("MM_AppID") + "";
			keyId[1] = bundle.getString("MM_Appkey");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return keyId;
	}

	/**
	 * Reads three strings and cuts a fixed-length leading part from each: 6, 10 and 11 characters.
	 * Example: a 10-character first value keeps its last 4 characters. Each value must be at least
	 * as long as its cut, or substring throws an exception that the NameNotFoundException handler
	 * does not catch.
	 */
	public static String[] getZhiDianKey(Activity act) {

		String[] keyId = null;
		keyId = new String[3];
		PackageManager packageManager = act.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(act.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getString("appId") + "";
			keyId[1] = bundle.getString("channelId") + "";
			keyId[2] = bundle.getString("merchantId") + "";

			if (TextUtils.isEmpty(keyId[0]) || TextUtils.isEmpty(keyId[0])
					|| TextUtils.isEmpty(keyId[2])) {
				keyId = null;
			} else {
				keyId[0] = keyId[0].substring(6, keyId[0].length());
				keyId[1] = keyId[1].substring(10, keyId[1].length());
				keyId[2] = keyId[2].substring(11, keyId[2].length());
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return keyId;
	}

	/**
	 * Reads the key as an int only when present; otherwise 0.
	 */
	public static int getCPID(Context ctx) {
		int cpId = 0;
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			if (bundle.containsKey("3KWAN_CPID")) {
				cpId = bundle.getInt("3KWAN_CPID");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return cpId;
	}

	/**
	 * Same key as getCPID but read as a string; "" when absent.
	 */
	public static String getCPIDByString(Context ctx) {
		String keyId = "";
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			if (bundle.containsKey("3KWAN_CPID")) {
				keyId = keyId + bundle.getString("3KWAN_CPID");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return keyId;
	}

	/**
	 * Returns four strings only when all four keys are present; otherwise, or on a failed lookup,
	 * returns null.
	 */
	public static String[] getHuaWeiData(Context ctx) {
		String[] keyId = null;
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			if (bundle.containsKey("HUAWEI_UID")
					&& bundle.containsKey("HUAWEI_CPID")
					&& bundle.containsKey("HUAWEI_RSA_PRIVATE")
					&& bundle.containsKey("HUAWEI_BUOY_PRIVATEKEY")) {
				keyId = new String[4];
				keyId[0] = bundle.getString("HUAWEI_UID") + "";
				keyId[1] = bundle.getString("HUAWEI_CPID") + "";
				keyId[2] = bundle.getString("HUAWEI_RSA_PRIVATE") + "";
				keyId[3] = bundle.getString("HUAWEI_BUOY_PRIVATEKEY") + "";
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return keyId;
	}

	/**
	 * getBoolean defaults to false, so an absent key means no logo.
	 */
	public static boolean getHasLogo(Activity act) {
		boolean flag = false;
		PackageManager packageManager = act.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(act.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			flag = bundle.getBoolean("3KWAN_HasLogo");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return flag;
	}

	/**
	 * Three strings; the array is allocated only after a successful lookup, so a failed lookup
	 * returns null.
	 */
	public static String[] getJODOData(Context ctx) {
		String[] keyId = null;
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId = new String[3];
			keyId[0] = bundle.getString("JODO_PAYSDK_CPID") + "";
			keyId[1] = bundle.getString("JODO_PAYSDK_GAMEID") + "";
			keyId[2] = bundle.getString("JODO_PAYSDK_CHANNEL") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return keyId;
	}

	/**
	 * Has three outcomes: "" when there is no PackageManager, null when the lookup throws, and
	 * versionName otherwise.
	 */
	public static String getGameVersion(Context ctx) {

		String versionName = null;
		PackageManager packageManager = ctx.getPackageManager();
		if (packageManager == null) {
			return "";
		}
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
			versionName = packageInfo.versionName + "";
			String versionCode = packageInfo.versionCode + "";
			LogUtil.log(versionName, "game version");
		} catch (android.content.pm.PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			versionName = null;
		}

		return versionName;
	}

	/**
	 * True only when the key exists and holds true; a missing key or a failed lookup gives false.
	 */
	public static boolean isDebug(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_isDebug")) {
				return bundle.getBoolean("3KWAN_isDebug");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Always returns a four-element array. Slots for absent keys stay null, and a failed lookup
	 * still returns the array. Slot 0 is an int turned into text.
	 */
	public static String[] getQQGameData(Context ctx) {

		String[] mData = new String[4];
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_AppID")) {
				mData[0] = bundle.getInt("3KWAN_AppID") + "";
			}

			if (bundle.containsKey("3KWAN_Appkey")) {
				mData[1] = bundle.getString("3KWAN_Appkey") + "";
			}

			if (bundle.containsKey("3KWAN_AppChargeID")) {
				mData[2] = bundle.getString("3KWAN_AppChargeID") + "";
			}

			if (bundle.containsKey("3KWAN_AppChargekey")) {
				mData[3] = bundle.getString("3KWAN_AppChargekey") + "";
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return mData;
	}

	/**
	 * Returns null when the key is absent or the lookup fails; the private-key and platform
	 * readers below behave the same way.
	 */
	public static String getGamePublicKey(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_GamePublicKey")) {
				return bundle.getString("3KWAN_GamePublicKey");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getGamePrivateKey(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_GamePrivateKey")) {
				return bundle.getString("3KWAN_GamePrivateKey");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static String getPlatform(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("Platform")) {
				return bundle.getString("Platform");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Same rule as isDebug for a different key: true only when present and true.
	 */
	public static boolean isLiuLianDebug(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("LiuLian_IsDebug")) {
				return bundle.getBoolean("LiuLian_IsDebug");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Absence of the key is logged as an error and treated as false.
	 */
	public static boolean isNewGame(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_NewGame")) {
				return bundle.getBoolean("3KWAN_NewGame");
			} else {
				Log.e("commonsdk", "未设置3KWAN_NewGame，可能会出现问题，请联系开发人员");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns "" rather than null when the key is absent or the lookup fails.
	 */
	public static String getMOMOSCHEME(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_MOMO_SCHEME")) {
				return bundle.getString("3KWAN_MOMO_SCHEME");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Returns "" rather than null when the key is absent or the lookup fails.
	 */
	public static String getAppSecret(Context ctx) {

		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("3KWAN_AppSecret")) {
				return bundle.getString("3KWAN_AppSecret");
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Pads a short string on the right with 'z' up to length, e.g. "A123" with 6 gives "A123zz". A
	 * longer string is logged and returned unchanged, not cut. Null or empty input returns "". A
	 * length of 0 or less leaves any non-empty input as it is.
	 */
	public static String autoCompletion(String order, int length) {

		if (TextUtils.isEmpty(order)) {
			order = "";
		} else {

			StringBuffer orderSb = new StringBuffer(order);
			int orderLength = order.length();
			if (orderLength < length) {
				// The shortfall length - orderLength is computed before any append, so exactly
				// that many characters are added.
				for (int i = 0; i < length - orderLength; i++) {
					orderSb.append("z");
				}
				LogUtil.log(orderSb.toString() + "", "自动补全订单AutoCompletion Oder");
				return orderSb.toString();
			} else if (orderLength > length) {
				LogUtil.log("订单号长度大于需求的长度", "AutoCompletion");
			}

		}
		return order;
	}

	/**
	 * 
	 * @param ctx
	 * @param propertiesName
	 *            assets properties file name;
	 * @param name
	 *            property key;
	 * @return property value
	 */
	public static String getAssetsPropertiesData(Context ctx,
			String propertiesName, String name) {
		String value = null;
		if (!TextUtils.isEmpty(propertiesName)) {
			Properties properties = new Properties();
			AssetManager assetManager = ctx.getAssets();

			try {
				// Opens the named asset on every call and loads all of its properties to read one
				// key. Returns null when the file name is empty, the asset cannot be opened, or
				// the key is absent.
				InputStream inputStream = assetManager.open(propertiesName);
				properties.load(inputStream);
				value = (String) properties.getProperty(name);

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return value;
	}

	/**
	 * Two strings; a failed lookup returns null instead of the array.
	 */
	public static String[] getMOGU360Data(Context ctx) {

		String[] mData = new String[2];
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			mData[0] = bundle.getString("QHOPENSDK_APPID") + "";
			mData[1] = bundle.getString("QHOPENSDK_APPKEY") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			mData = null;
		}

		return mData;
	}

	/**
	 * Id read as an int and turned into text, key as a string; null on a failed lookup.
	 */
	public static String[] getYouKuData(Context ctx) {
		String[] mData = new String[2];
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			mData[0] = bundle.getInt("YKGAME_APPID") + "";
			mData[1] = bundle.getString("YKGAME_APPKEY") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			mData = null;
		}

		return mData;
	}

	/**
	 * Returns null only when the lookup throws.
	 */
	public static String getXMWAppId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String xmwAppid = "";
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			xmwAppid = bundle.getString("XMWAPPID") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			xmwAppid = null;
		}

		return xmwAppid;
	}

	/**
	 * Int lookup; 0 when absent.
	 */
	public static int getAreaIds(Context mContext) {
		PackageManager packageManager = mContext.getPackageManager();
		int chanleId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(mContext.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			chanleId = bundle.getInt("3KWAN_AreaID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return chanleId;
	}

	/**
	 * Builds the array when either key exists, so one present key still yields two entries, with
	 * the id reading "0" when only the key is set. Returns null when neither is present.
	 */
	public static String[] getBaiDuOldData(Context ctx) {

		String[] mData = null;
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle.containsKey("BAIDU_OLD_AppID")
					|| bundle.containsKey("BAIDU_OLD_Appkey")) {

				mData = new String[2];

				mData[0] = bundle.getInt("BAIDU_OLD_AppID") + "";

				mData[1] = bundle.getString("BAIDU_OLD_Appkey") + "";
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return mData;
	}

	/**
	 * Uses the same int-then-string fallback as getRealAppid for the channel key, and never
	 * returns null. Numeric 25 gives "25"; a text value comes back through getString. A missing
	 * key, a null bundle, a failed lookup, or an empty result all give "0".
	 */
	public static String getKKKChanleId(Context ctx) {

		String newChanle = null;
		PackageManager packageManager = ctx.getPackageManager();
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			if (bundle != null) {

				if (bundle.containsKey("3KWAN_ChanleId")) {
					try {
						newChanle = bundle.getInt("3KWAN_ChanleId") + "";
					} catch (Exception e) {
					}
					if (TextUtils.isEmpty(newChanle) || newChanle.equals("0")) {
						newChanle = bundle.getString("3KWAN_ChanleId");
					}
					if (TextUtils.isEmpty(newChanle)) {
						newChanle = "0";
					}

				} else {
					newChanle = "0";
				}
			} else {
				newChanle = "0";
			}

		} catch (NameNotFoundException e) {
			e.printStackTrace();
			newChanle = "0";
		}

		return newChanle;
	}

	/**
	 * Looks up the component of the activity passed in and returns its fully qualified class name;
	 * "" on a failed lookup.
	 */
	public static String getRealLauChAcivity(Activity mAct) {
		String launchActivity = "";
		PackageManager packageManager = mAct.getPackageManager();
		try {
			ActivityInfo activityInfo = packageManager.getActivityInfo(
					mAct.getComponentName(), PackageManager.GET_ACTIVITIES);
			launchActivity = activityInfo.name;

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return launchActivity;
	}

	/**
	 * Int lookup; 0 when absent.
	 */
	public static int get07073CId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int chanleId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			chanleId = bundle.getInt("CY_PARTNERID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return chanleId;
	}

	/**
	 * String lookup; null when absent.
	 */
	public static String get07073Key(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String key = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			key = bundle.getString("CY_SECRET");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return key;
	}

	/**
	 * Two ints turned into text and two strings; null on a failed lookup.
	 */
	public static String[] getShunWangData(Context ctx) {

		String[] keyId = null;
		keyId = new String[4];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId[0] = bundle.getInt("SHUNWANG_SITEID") + "";
			keyId[1] = bundle.getInt("SHUNWANG_GAMEID") + "";
			keyId[2] = bundle.getString("SHUNWANG_MD5KEY");
			keyId[3] = bundle.getString("SHUNWANG_PSA");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			keyId = null;
		}
		return keyId;
	}

	/**
	 * Int lookup of a key that getRealAppid also reads in its unconditional overrides.
	 */
	public static int getZLZSKey(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int keyId = 0;
		try {

			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			keyId = bundle.getInt("PRIVATE_IGKEY_ID");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return keyId;
	}

	/**
	 * String lookup; null when absent.
	 */
	public static String get3KWXAppID(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appid = "";
		try {

			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appid = bundle.getString("3KWAN_WXAPPID");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appid;
	}

	/**
	 * Int form of a key that getRealAppid reads in its unconditional overrides.
	 */
	public static int getAYWAppId(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("YW_APPID");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	/**
	 * Returns a boxed Boolean that is false unless the key is present and true.
	 */
	public static Boolean getHasParms(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		Boolean parms = false;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			if (bundle.containsKey("3KWAN_HasParms")) {
				parms = bundle.getBoolean("3KWAN_HasParms", false);
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return parms;
	}

	/**
	 * Int lookup of a suffixed channel key; getAppIdSp and getAppkeySp below read keys with the
	 * same suffix.
	 */
	public static int getChanleIdSp(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int chanleId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			chanleId = bundle.getInt("3KWAN_ChanleId_sp");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return chanleId;
	}

	public static int getAppIdSp(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		int appId = 0;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("3KWAN_AppID_sp");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}

	public static String getAppkeySp(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appkey = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appkey = bundle.getString("3KWAN_Appkey_sp");

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

	/**
	 * Six strings read in fixed slot order; null on a failed lookup.
	 */
	public static String[] getQMZSData(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String[] data = new String[6];
		try {

			// 先读application中的
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			data[0] = bundle.getString("QMGAME_DEVCODE") + "";
			data[1] = bundle.getString("QMGAME_GAMEID") + "";
			data[2] = bundle.getString("QMGAME_PROTOCOL_ARG") + "";
			data[3] = bundle.getString("QMGAME_MD5KEY") + "";
			data[4] = bundle.getString("QMGAME_SECRET_KEY") + "";
			data[5] = bundle.getString("QMGAME_PUBLIC_KEY") + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			data = null;
		}

		return data;
	}

	/**
	 * String lookup; null when absent.
	 */
	public static String getMzwAppKey(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appkey = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			appkey = bundle.getString("MZWAPPKEY");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

	/**
	 * Five strings; slot 0 uses a key that getRealAppid checks second and returns at once.
	 */
	public static String[] getSamsungData(Context ctx) {
		String[] data = null;
		data = new String[5];
		PackageManager packageManager = ctx.getPackageManager();
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;
			data[0] = bundle.getString("SAMSUNG_APP_ID") + "";
			data[1] = bundle.getString("SAMSUNG_APPV_KEY") + "";
			data[2] = bundle.getString("SAMSUNG_PLATP_KEY");
			data[3] = bundle.getString("SAMSUNG_clientID");
			data[4] = bundle.getString("SAMSUNG_clientSecret");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			data = null;
		}
		return data;
	}

	/**
	 * Int read turned into text; "0" when absent.
	 */
	public static String getBBYXAppID(Context ctx) {
		PackageManager packageManager = ctx.getPackageManager();
		String appId = "";
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(ctx.getPackageName(),
							PackageManager.GET_META_DATA);
			Bundle bundle = applicationInfo.metaData;

			appId = bundle.getInt("HS_APPID") + "";

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appId;
	}
}
