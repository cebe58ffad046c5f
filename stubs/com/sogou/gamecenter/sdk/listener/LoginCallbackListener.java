// Stand-in for the Sogou game center SDK's login listener (com.sogou.gamecenter.sdk.listener), not the project's code.
package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

public interface LoginCallbackListener {
	void loginSuccess(int code, UserInfo userInfo);

	void loginFail(int code, String msg);
}
