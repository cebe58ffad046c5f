// Stand-in for the Baidu game SDK (com.baidu.gamesdk), not the project's code: the listener of each BDGameSDK call.
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
