package com.cyroza.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cyroza.engine.PTRunConfig;
import com.cyroza.utils.Debug;

import java.util.Map;

import org.json.JSONObject;

/** 服务器地址与请求数据。统计服务器地址取自meta-data PTTRACKER_URL（如 http://127.0.0.1:18732），BI服务器同址 */
public class NetworkUtil {
	private static String statisticHostAddress = "";
	/** BI服务器的 host:port */
	public static String sDebug_bi_host_address = "";
	public static String sDebug_bi_host_address_backup = "";

	public static void setHostAddress(PTRunConfig config) {
		String url = "";
		try {
			Context context = config.getContext();
			Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			url = metaData == null ? "" : metaData.getString("PTTRACKER_URL", "");
		} catch (PackageManager.NameNotFoundException e) {
			Debug.w(e);
		}
		statisticHostAddress = url.replaceFirst("/+$", "");
		sDebug_bi_host_address = statisticHostAddress.replaceFirst("^\\w+://", "");
		sDebug_bi_host_address_backup = sDebug_bi_host_address;
	}

	public static String getStatisticHostAddress() {
		return statisticHostAddress;
	}

	/** 参数转成JSON字符串 */
	public static String makeDataString(Map<String, String> params) {
		return new JSONObject(params).toString();
	}
}
