// Stand-in for the Huawei game service SDK (com.huawei.gameservice), not the project's code: the result of GameServiceSDK.login.
package com.huawei.gameservice.sdk.api;

public class UserResult extends Result {
	public Integer isAuth;
	public Integer isChange;
	public String playerId;
	public String displayName;
	public String ts;
	public String gameAuthSign;

	public UserResult() {
		super(0, "");
	}
}
