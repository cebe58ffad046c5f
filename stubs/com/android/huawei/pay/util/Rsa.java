// Stand-in for Huawei's pay helpers (com.android.huawei.pay), not the project's code: signs the pay text with the base64 PKCS#8 key; null when the key can't sign.
package com.android.huawei.pay.util;

import com.huawei.gb.huawei.RSAUtil;

public class Rsa {

	public static String sign(String content, String privateKey) {
		try {
			return RSAUtil.sha256WithRsa(content.getBytes("UTF-8"), privateKey);
		} catch (Exception e) {
			return null;
		}
	}
}
