// Stand-in for the Snowfish online SDK's pay listener (com.snowfish.cn.ganga.helper), not the project's code.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onOderNo(String orderNo);

	void onSuccess(String orderNo);

	void onFailed(String reason);
}
