// Stand-in for the XDwan channel SDK's order info (com.xdwan.gamesdk), not the project's code.
package com.xdwan.gamesdk.bean;

public class OrderInfo {
	private final String orderId;

	public OrderInfo(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderAmount() {
		return "";
	}

	public String getPayWayName() {
		return "standin";
	}
}
