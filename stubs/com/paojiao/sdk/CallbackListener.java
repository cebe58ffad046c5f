// Stand-in for the Paojiao game SDK (com.paojiao.sdk), not the project's code: the login and pay listener; the project overrides
// what it needs and calls super.
package com.paojiao.sdk;

import android.content.Context;
import android.os.Bundle;

public abstract class CallbackListener {
	public CallbackListener(Context context) {
	}

	public void onLoginSuccess(Bundle data) {
	}

	public void onLoginError(PJError error) {
	}

	public void onError(Throwable error) {
	}

	public void onPaymentSuccess(String info) {
	}

	public void onPaymentCancel(Bundle data) {
	}
}
