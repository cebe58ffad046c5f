// Stand-in for the UC channel SDK's order info (cn.uc.gamesdk), not the project's code.
package cn.uc.gamesdk.open;

public class OrderInfo {
	private final String orderId;
	private final float orderAmount;

	public OrderInfo(String orderId, float orderAmount) {
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public float getOrderAmount() {
		return orderAmount;
	}

	public int getPayWay() {
		return 1;
	}

	public String getPayWayName() {
		return "standin";
	}
}
