// Stand-in for the ZenGame SDK (com.zengame), not the project's code.
// The setters ZenSdkAdapter.pay calls.
package com.zengame.pay;

public class ZenBuyInfo {
	public void setCount(int count) {
	}

	public void setPayDescription(String payDescription) {
	}

	public void setProductId(int productId) {
	}

	public void setProductName(String productName) {
	}

	public void setProductPrice(double productPrice) {
	}

	public void setProductOrginalPrice(double productOrginalPrice) {
	}
}
