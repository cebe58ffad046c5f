package com.cyroza.utils;

import java.security.MessageDigest;

public class MD5Util {
	/** 32位小写十六进制 */
	public static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			Debug.w(e);
			return "";
		}
	}
}
