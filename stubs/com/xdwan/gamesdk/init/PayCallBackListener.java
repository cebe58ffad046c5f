// Stand-in for the XDwan channel SDK's PayCallBackListener (com.xdwan.gamesdk), not the project's code.
// Signature taken from the project's implementer XDwanPayCallback.
package com.xdwan.gamesdk.init;

import com.xdwan.gamesdk.bean.OrderInfo;

public interface PayCallBackListener {
	void callback(int state, OrderInfo orderInfo);
}
