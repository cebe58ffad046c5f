package cn.draritro.commonsdk.util;

import java.security.MessageDigest;

public class SignUtil {

	/** MD5签名，32位小写十六进制 */
	public static String sign(String content) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest(content.getBytes("UTF-8"));
			return AesUtil.bytesToHex(digest).toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/** 用密钥对内容签名：MD5(内容 + 密钥) */
	public static String sign(String content, String key) {
		return sign(content + key);
	}

	/** 解码Base64编码的用户id */
	public static String decodeUid(String uid64) {
		return new String(Base64Util.decode(uid64));
	}
}
