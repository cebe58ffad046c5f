// Stand-in for the FF channel SDK's result callback (com.ff.gamesdk.callback), not the project's code.
package com.ff.gamesdk.callback;

import java.util.Map;

public interface FFCallback {
	void callback(int resultCode, String resultMsg, Map content);
}
