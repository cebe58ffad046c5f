package com.cyroza.network;

import org.json.JSONObject;

/** 请求结果：code 0 成功（data 为服务器返回的JSON），2 连接失败，4 服务器返回非200，5 返回的不是JSON */
public class Result {
	private final int code;
	private final JSONObject data;

	public Result(int code, JSONObject data) {
		this.code = code;
		this.data = data;
	}

	public int getCode() {
		return code;
	}

	public JSONObject getData() {
		return data;
	}
}
