// Stand-in for the CCPay (lion) channel SDK's application hook, not the project's code.
package com.lion.ccpay.sdk;

import android.app.Application;

public class CCPaySdkApplicationUtils {
	private static final CCPaySdkApplicationUtils INSTANCE = new CCPaySdkApplicationUtils();

	public static CCPaySdkApplicationUtils getInstance(Application application) {
		return INSTANCE;
	}
}
