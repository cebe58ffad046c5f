// Stand-in for the Sogou game center SDK's switch-user listener (com.sogou.gamecenter.sdk.listener), not the project's code.
package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

public interface SwitchUserListener {
	void switchSuccess(int code, UserInfo userInfo);

	void switchFail(int code, String msg);
}
