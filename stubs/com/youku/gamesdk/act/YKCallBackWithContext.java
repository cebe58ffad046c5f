// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// Signature taken from the project's implementer YoukuLogoutCallback (the float view's switch account).
package com.youku.gamesdk.act;

import android.content.Context;

public interface YKCallBackWithContext {
	void callback(Context context);
}
