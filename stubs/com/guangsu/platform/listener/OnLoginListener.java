// Stand-in for the GuangSu channel SDK's listener (com.guangsu.platform.listener), not the project's code.
package com.guangsu.platform.listener;

import com.guangsu.platform.model.GSUserInfo;

public interface OnLoginListener {
	void loginCallback(int code, GSUserInfo userInfo);
}
