// Stand-in for the sjwyx pay SDK (com.sjwyx.app.paysdk), not the project's code: the login and pay listener.
package com.sjwyx.app.paysdk.event;

import android.os.Bundle;

public interface CallbackListener {
	void onSucc(Bundle bundle);

	void onFail(Bundle bundle);

	void onError(Bundle bundle);
}
