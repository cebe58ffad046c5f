// Stand-in for the 2324 game platform SDK's callback (com.jiubang.game2324), not the project's code.
package com.jiubang.game2324;

public interface InitCallBack {
	void callback(int code);
}
