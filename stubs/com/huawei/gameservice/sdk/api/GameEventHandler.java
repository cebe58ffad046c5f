// Stand-in for the Huawei game service SDK (com.huawei.gameservice), not the project's code: the handler of each GameServiceSDK call.
package com.huawei.gameservice.sdk.api;

public interface GameEventHandler {
	void onResult(Result result);

	String getGameSign(String gameAuthSign, String playerId, String ts);
}
