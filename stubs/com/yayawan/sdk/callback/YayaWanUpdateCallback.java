// Stand-in for the Yayawan channel SDK's update callback (com.yayawan), not the project's code.
// Signature taken from the project's implementer YayaWanUpdateListener.
package com.yayawan.sdk.callback;

import java.io.File;

public interface YayaWanUpdateCallback {
	void onSuccess(File file);

	void onStart();

	void onCancel();
}
