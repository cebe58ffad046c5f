// Stand-in for the Coolpad account SDK (com.coolcloud.uac), not the project's code.
// Signature taken from the project's implementers ColPayLoginResultListener and
// NewLoginResultListener: onResult gets the auth "code" in the Bundle.
package com.coolcloud.uac.android.api;

import android.os.Bundle;

public interface OnResultListener {
	void onResult(Bundle result);

	void onError(ErrInfo error);

	void onCancel();
}
