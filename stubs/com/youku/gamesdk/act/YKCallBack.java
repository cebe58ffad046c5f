// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// Signature taken from the project's implementers (YoukuInitCallback, YoukuLoginCallback, YoukuPayListener, YoukuExitListener).
package com.youku.gamesdk.act;

import com.youku.gamesdk.data.Bean;

public interface YKCallBack {
	void onSuccess(Bean bean);

	void onFailed(String msg);
}
