// Stand-in for ipaynow's QQ wallet pay plug-in (com.ipaynow.qqpay.plugin.api.QQpayPlugin), not the project's
// code. The payment closes the loading dialog and answers through the call-result activity's onNewIntent with
// extra pay_result: "success" when StandInAccount.paid, else "cancel".
package com.ipaynow.qqpay.plugin.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import standin.PaymentResult;
import standin.StandInAccount;

public class QQpayPlugin {
	private static QQpayPlugin instance;
	private ProgressDialog loading;
	private Activity resultActivity;

	public static synchronized QQpayPlugin getInstance() {
		if (instance == null) {
			instance = new QQpayPlugin();
		}
		return instance;
	}

	public QQpayPlugin init(Context context) {
		return this;
	}

	public QQpayPlugin setPayLoading(ProgressDialog dialog) {
		loading = dialog;
		return this;
	}

	public QQpayPlugin setShowConfirmDialog(boolean show) {
		return this;
	}

	public QQpayPlugin setCallResultActivity(Activity activity) {
		resultActivity = activity;
		return this;
	}

	public void pay(String payParams) {
		if (loading != null) {
			loading.dismiss();
		}
		PaymentResult.toNewIntent(resultActivity, new Intent().putExtra("pay_result", StandInAccount.paid ? "success" : "cancel"));
	}
}
