// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// The setters ZhiyouChannel.pay calls.
package com.zhiyou.common;

public class PayData {
	public void setAppName(String value) {
	}

	public void setAppNickName(String value) {
	}

	public void setCustomTradeNum(String value) {
	}

	public void setProductId(String value) {
	}

	public void setProductName(String value) {
	}

	public void setMoneyAmount(String value) {
	}

	public void setGoodsNum(String value) {
	}

	public void setExchangeRate(String value) {
	}

	public void setMoneyUnit(String value) {
	}

	public void setSubChannel(String value) {
	}

	public void setServerId(String value) {
	}

	public void setAppExt(String value) {
	}
}
