// Stand-in for the Zhuoyou pay SDK (com.zhuoyou.pay.sdk), not the project's code.
// Signature taken from the project's implementer ZysInitListener.
package com.zhuoyou.pay.sdk.listener;

public interface ZYInitListener {
	void iniSuccess();

	void iniFail(String msg);
}
