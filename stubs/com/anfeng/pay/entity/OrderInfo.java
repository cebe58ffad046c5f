// Stand-in for the AnFeng (anfan) channel SDK's order, not the project's code.
package com.anfeng.pay.entity;

public class OrderInfo {
	public final String orderId;

	public OrderInfo(String orderId, String amount, String productName, String body) {
		this.orderId = orderId;
	}
}
