// Stand-in for the Yayawan channel SDK's payment callback (com.yayawan), not the project's code.
// Signature taken from the project's implementer YayaWanPayListener.
package com.yayawan.sdk.callback;

import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

public interface YayaWanPaymentCallback {
	void onSuccess(User user, Order order, int type);

	void onError(int code);

	void onCancel();
}
