// Stand-in for the RSDK framework's order-server answer (com.peltetra.framework), not the project's code.
package com.peltetra.framework;

public class GetOrderIdCallbackDataInfo {
	public String orderId;
}
