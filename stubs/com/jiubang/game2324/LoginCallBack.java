// Stand-in for the 2324 game platform SDK's callback (com.jiubang.game2324), not the project's code.
package com.jiubang.game2324;

public interface LoginCallBack {
	void callback(int code, String data, String userId);
}
