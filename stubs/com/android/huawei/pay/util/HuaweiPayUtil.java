// Stand-in for Huawei's pay helpers (com.android.huawei.pay), not the project's code: the text of the pay parameters to sign, "key=value" pairs sorted by key and joined by "&".
package com.android.huawei.pay.util;

import java.util.Map;
import java.util.TreeMap;

public class HuaweiPayUtil {

	public static String getSignData(Map params) {
		StringBuilder content = new StringBuilder();
		for (Object entry : new TreeMap(params).entrySet()) {
			Map.Entry pair = (Map.Entry) entry;
			if (pair.getValue() != null) {
				content.append(content.length() == 0 ? "" : "&").append(pair.getKey()).append('=').append(pair.getValue());
			}
		}
		return content.toString();
	}
}
