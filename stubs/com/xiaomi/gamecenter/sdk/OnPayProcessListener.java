// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), not the project's code: the pay listener.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
