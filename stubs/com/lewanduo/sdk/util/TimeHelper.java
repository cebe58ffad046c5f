// Stand-in for the Lewan (lewanduo) channel SDK's time helper, not the project's code.
// Only the member the project calls (RoleReportTask): the current time in the given pattern.
package com.lewanduo.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeHelper {

	public static String getTime(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
