// Stand-in for the Huawei game service SDK (com.huawei.gameservice), not the project's code: the result of GameServiceSDK.startPay.
package com.huawei.gameservice.sdk.api;

import java.util.Map;

public class PayResult extends Result {
	private final Map<String, String> resultMap;

	public PayResult(Map<String, String> resultMap) {
		super(0, "");
		this.resultMap = resultMap;
	}

	public Map<String, String> getResultMap() {
		return resultMap;
	}
}
