package com.cyroza.network;

import com.cyroza.engine.controller.PTController;

import java.util.LinkedHashMap;
import java.util.Map;

/** 一个网络请求：地址、方法（GET/POST）、参数，结果交给 Response */
public class Request {
	private String requestAddress;
	private String requestMethod = "GET";
	private final Map<String, String> params = new LinkedHashMap<String, String>();
	private Response response;

	public String getRequestAddress() {
		return requestAddress;
	}

	public void setRequestAddress(String requestAddress) {
		this.requestAddress = requestAddress;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

	public void addParam(String key, String value) {
		params.put(key, value);
	}

	public Map<String, String> getParams() {
		return params;
	}

	public Response getResponse() {
		return response;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	/** 用 PTController 的默认客户端发出 */
	public void connect() {
		PTController.getInstance().getClient().connect(this);
	}
}
