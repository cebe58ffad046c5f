// Stand-in for the FF channel SDK's init callback (com.ff.gamesdk.callback), not the project's code.
package com.ff.gamesdk.callback;

public interface FFInitCallback {
	void onSuccess();

	void onFailed();
}
