// Stand-in for the iReader (Zhangyue) game SDK (com.zhangyue), not the project's code.
// Signature taken from the project's implementer ZhangyuePayListener (it only hears of errors).
package com.zhangyue.pay;

public interface PayListener {
	void onPayError(int errorInt, String errorMsg);
}
