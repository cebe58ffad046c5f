// Stand-in for Alipay's PayTask (com.alipay.sdk.app), not the project's code. pay() blocks like the real one
// (call it off the main thread) and answers unpaid (resultStatus 6001, cancelled) unless StandInAccount.paid.
package com.alipay.sdk.app;

import android.app.Activity;

import standin.StandInAccount;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		if (StandInAccount.paid) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}
}
