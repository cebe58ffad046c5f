package com.cyverex.gameapi.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** 读取 AndroidManifest 中的 meta-data */
public class RayMetaUtil {

	/**
	 * @param key meta-data 名称
	 * @param type 值的类型: "int", "boolean", 其他按 "string"
	 * @return 值的字符串形式, 没有该 meta-data 时为 null
	 */
	public static String getMetaValue(Context context, String key, String type) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = appInfo.metaData;
			if (metaData == null || !metaData.containsKey(key)) {
				return null;
			}
			if ("int".equals(type)) {
				return String.valueOf(metaData.getInt(key));
			} else if ("boolean".equals(type)) {
				return String.valueOf(metaData.getBoolean(key));
			}
			return metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
}
