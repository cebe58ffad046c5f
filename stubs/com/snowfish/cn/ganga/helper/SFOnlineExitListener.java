// Stand-in for the Snowfish online SDK's exit listener (com.snowfish.cn.ganga.helper), not the project's code.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onNoExiterProvide();

	void onSDKExit(boolean exit);
}
