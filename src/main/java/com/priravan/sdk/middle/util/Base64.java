package com.priravan.sdk.middle.util;

/** 安智SDK的Base64：不换行；编码失败的结果(null)仍为null */
public class Base64 {
	public static byte[] decode(String str) {
		return android.util.Base64.decode(str, android.util.Base64.NO_WRAP);
	}

	public static String encodeToString(byte[] data) {
		if (data == null) {
			return null;
		}
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}
}
