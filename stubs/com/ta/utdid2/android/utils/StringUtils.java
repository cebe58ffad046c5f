// Stand-in for the utdid library's StringUtils (com.ta.utdid2), not the project's code.
package com.ta.utdid2.android.utils;

public class StringUtils {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
