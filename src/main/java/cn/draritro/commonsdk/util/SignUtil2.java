package cn.draritro.commonsdk.util;

public class SignUtil2 {

	/** 用密钥对内容签名：MD5(内容 + 密钥) */
	public static String sign(String content, String key) {
		return SignUtil.sign(content + key);
	}
}
