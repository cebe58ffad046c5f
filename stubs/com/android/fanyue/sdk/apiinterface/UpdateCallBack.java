// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// Signature taken from the project's implementer UpdateCallBackHandler.
package com.android.fanyue.sdk.apiinterface;

import com.android.fanyue.sdk.bean.update.UpdateMessage;

public interface UpdateCallBack {
	void success(UpdateMessage result);

	void faile(String msg);

	void noUpdate();
}
