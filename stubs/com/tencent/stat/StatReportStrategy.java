// Stand-in for Tencent MTA statistics (com.tencent.stat), not the project's code.
// The strategy YsdkCommonSdk sets.
package com.tencent.stat;

public enum StatReportStrategy {
	APP_LAUNCH
}
