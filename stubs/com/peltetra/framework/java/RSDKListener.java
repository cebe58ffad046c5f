// Stand-in for the RSDK framework's result listener (com.peltetra.framework.java), not the project's code.
package com.peltetra.framework.java;

public interface RSDKListener {
	void onCallBack(int code, String msg);
}
