// Stand-in for the QMYX game SDK (com.haobangnet.gamesdk), not the project's code.
// Result codes as the project reads them: 1 success, 3 failed, -100 init parameters missing,
// -600 login page closed, -11 not signed in.
package com.haobangnet.gamesdk;

public interface QMYXCallbackListener<T> {
	void callback(int resultCode, T resultInfo);
}
