// Stand-in for the Huawei game service SDK (com.huawei.gameservice), not the project's code: the result handed to GameEventHandler (rtnCode 0 = success).
package com.huawei.gameservice.sdk.api;

public class Result {
	public int rtnCode;
	public String description;

	public Result(int rtnCode, String description) {
		this.rtnCode = rtnCode;
		this.description = description;
	}
}
