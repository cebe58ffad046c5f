// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// The setters YoukuSdkImpl.pay calls.
package com.youku.gamesdk.data;

public class YKPayBean extends Bean {
	public void setAmount(String amount) {
	}

	public void setAppOrderId(String appOrderId) {
	}

	public void setNotifyUri(String notifyUri) {
	}

	public void setProductId(String productId) {
	}

	public void setProductName(String productName) {
	}

	public void setAppExt1(String appExt1) {
	}
}
