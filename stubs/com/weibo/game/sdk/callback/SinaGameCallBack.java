// Stand-in for the Weibo (Sina) game SDK's callback (com.weibo.game.sdk.callback), not the project's code.
package com.weibo.game.sdk.callback;

public interface SinaGameCallBack {
	void onResult(int status, Object obj);
}
