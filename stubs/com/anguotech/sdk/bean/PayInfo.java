// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the order handed to AnGuoManager.Pay.
package com.anguotech.sdk.bean;

public class PayInfo {
	String game;
	String dealSeq;
	float fee;
	String subject;
	String gameUserServer;

	public void setGame(String game) {
		this.game = game;
	}

	public void setDealSeq(String dealSeq) {
		this.dealSeq = dealSeq;
	}

	public void setFee(float fee) {
		this.fee = fee;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setGameUserServer(String gameUserServer) {
		this.gameUserServer = gameUserServer;
	}
}
