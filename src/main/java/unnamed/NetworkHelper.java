/*
 * Keeps one shared instance that reports whether the device is on a connected mobile or Wi-Fi
 * network. getInstance builds it on the first call with that call's context, which later calls
 * never replace, and fetches the static WifiManager again whenever it is null. getNetworkInfo
 * looks up the ConnectivityManager on first use and caches it for isMobile and isWifi.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.priravan.sdk.middle.util.LogUtils;

public final class NetworkHelper
{
	private Context context;
	private ConnectivityManager connectivityManager;
	private static NetworkHelper instance;

	/**
	 * Static, so the constructor's assignment through this sets the same field that getInstance
	 * checks.
	 */
	public static WifiManager wifiManager;
	

	private NetworkHelper(Context context)
	{
	        this.context = context;
	        try
	        {
	        	WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	        	this.wifiManager = wifiManager;
	        }catch(Throwable t)
	        {
	        	LogUtils.e(t);
	        }
	}

	public static NetworkHelper getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new NetworkHelper(context);
		}

		if(NetworkHelper.wifiManager == null)
		{
			try 
			{
				WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				NetworkHelper.wifiManager = wifiManager;
			} catch(Throwable t)
			{
				LogUtils.e(t);
			}
		}

		return instance;
	}

	/**
	 * Gives null when the connectivity service is missing or the lookup throws, which makes
	 * isMobile and isWifi both report false.
	 */
	public NetworkInfo getNetworkInfo()
	{
		if (connectivityManager == null)
		{
			Object services = context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			if (services != null) {
				connectivityManager = (ConnectivityManager) services;
			}
		}
		
		NetworkInfo info = null;
		
		if (connectivityManager != null) {
			try {
				info = connectivityManager.getActiveNetworkInfo();
			} catch (Throwable throwable) {
			}
		}
		
		return info;
	}

	public final boolean isMobile() {
		boolean b = false;
		NetworkInfo networkinfo = getNetworkInfo();
		if (networkinfo != null) {
			workinfo: {
				if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE
						&& networkinfo.isConnected()) {
					b = true;
				} else {
					b = false;
				}
			}
		}
		return b;
	}

	public final boolean isWifi() {
		NetworkInfo networkinfo = getNetworkInfo();
		return networkinfo != null && networkinfo.getType() == ConnectivityManager.TYPE_WIFI
				&& networkinfo.isConnected();
	}

}
