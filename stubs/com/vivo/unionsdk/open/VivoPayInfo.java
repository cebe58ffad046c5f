// Stand-in for the vivo union SDK's pay info (com.vivo.unionsdk), not the project's code.
package com.vivo.unionsdk.open;

public class VivoPayInfo {
	final String signature;
	final String transNo;

	public VivoPayInfo(String productName, String productDes, String amount, String signature, String appId,
			String transNo, String uid) {
		this.signature = signature;
		this.transNo = transNo;
	}
}
