// Stand-in for the iapppay payment SDK (com.iapppay), not the project's code.
// Only the members ColPayPlatform calls. No real RSA: a signature is a random
// token this stand-in made for one content, and verify passes only that token
// with that content, so nothing the stand-in did not sign passes.
package com.iapppay.utils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RSAHelper {
	private static final Map<String, String> signed = new ConcurrentHashMap<String, String>();

	public static String signForPKCS1(String content, String privateKey) throws Exception {
		String sign = UUID.randomUUID().toString();
		signed.put(sign, content);
		return sign;
	}

	public static boolean verify(String content, String publicKey, String sign) throws Exception {
		return sign != null && content.equals(signed.get(sign));
	}
}
