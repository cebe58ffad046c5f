package com.cyroza.network;

/** 请求结束时收到结果 */
public interface Response {
	void onResponse(Result result);
}
