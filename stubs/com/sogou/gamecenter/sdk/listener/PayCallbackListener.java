// Stand-in for the Sogou game center SDK's pay listener (com.sogou.gamecenter.sdk.listener), not the project's code.
package com.sogou.gamecenter.sdk.listener;

public interface PayCallbackListener {
	void paySuccess(String orderNo, String appData);

	void payFail(int code, String orderNo, String msg);
}
