// Stand-in for UnionPay's UPPayAssistEx (com.unionpay), not the project's code. The payment answers through
// the calling activity's onActivityResult with extra pay_result: "success" when StandInAccount.paid, else "cancel".
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import standin.PaymentResult;
import standin.StandInAccount;

public class UPPayAssistEx {
	public static int startPayByJAR(Activity activity, Class payActivity, String spId, String sysProvider,
			String orderInfo, String mode) {
		Intent data = new Intent().putExtra("pay_result", StandInAccount.paid ? "success" : "cancel");
		PaymentResult.toActivityResult(activity, 10, data);
		return 0;
	}
}
