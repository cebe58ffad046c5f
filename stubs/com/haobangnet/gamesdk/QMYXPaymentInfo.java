// Stand-in for the QMYX game SDK (com.haobangnet.gamesdk), not the project's code.
// Only the setters QmyxSdk calls (amount in yuan).
package com.haobangnet.gamesdk;

public class QMYXPaymentInfo {
	private int amount;
	private int serverId;
	private String payDesc;
	private String customInfo;

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setPayDesc(String payDesc) {
		this.payDesc = payDesc;
	}

	public void setCustomInfo(String customInfo) {
		this.customInfo = customInfo;
	}
}
