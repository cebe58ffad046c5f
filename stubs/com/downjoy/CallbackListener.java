// Stand-in for the Downjoy (dangle) channel SDK (com.downjoy), not the project's code.
// Signature taken from the project's implementers (DangleLoginCallback, DangleResultCallback,
// DangleExitCallback): code 2000 = done, 2001 = failed, 2002 = cancelled.
package com.downjoy;

public interface CallbackListener<T> {
	void callback(int code, T result);
}
