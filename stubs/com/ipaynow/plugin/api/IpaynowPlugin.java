// Stand-in for ipaynow's WeChat pay plug-in (com.ipaynow.plugin.api.IpaynowPlugin), not the project's code.
// The payment answers through the calling activity's onActivityResult with extra respCode: "00" (paid) when
// StandInAccount.paid, else "02" (cancelled).
package com.ipaynow.plugin.api;

import android.app.Activity;
import android.content.Intent;

import standin.PaymentResult;
import standin.StandInAccount;

public class IpaynowPlugin {
	public static void setShowConfirmDialog(boolean show) {
	}

	public static void pay(Activity activity, String payParams) {
		PaymentResult.toActivityResult(activity, 1, new Intent().putExtra("respCode", StandInAccount.paid ? "00" : "02"));
	}
}
