package com.cyroza.network;

public interface NetworkClient {
	/** 发出请求，结果交给 request 的 Response */
	void connect(Request request);
}
