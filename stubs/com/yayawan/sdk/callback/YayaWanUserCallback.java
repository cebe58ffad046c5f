// Stand-in for the Yayawan channel SDK's login callback (com.yayawan), not the project's code.
// Signature taken from the project's implementer YayaWanLoginListener.
package com.yayawan.sdk.callback;

import com.yayawan.sdk.domain.User;

public interface YayaWanUserCallback {
	void onSuccess(User user, int type);

	void onError(int code);

	void onCancel();

	void onLogout();
}
