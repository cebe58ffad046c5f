// Stand-in for the Anqu (diannaoban) channel SDK's listener type, not the project's code.
package com.diannaoban.sdk.iface;

public interface AnquCallbackListener<T> {
	void callback(int code, T msg);
}
