// Stand-in for the Snowfish online SDK's login listener (com.snowfish.cn.ganga.helper), not the project's code.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object customParams);

	void onLoginFailed(String reason, Object customParams);

	void onLogout(Object customParams);
}
