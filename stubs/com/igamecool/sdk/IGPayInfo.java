// Stand-in for the iGameCool (zlzs) channel SDK (com.igamecool.sdk), not the project's code.
// The order ZlzsSdkAdapter fills and puts into the payment Intent (hence Serializable).
package com.igamecool.sdk;

import java.io.Serializable;

public class IGPayInfo implements Serializable {
	public boolean isFixed;
	public int gameId;
	public int amount;
	public String userName, token, productId, productName, productDesc, appUserId, appOrderId, appUserName,
			appExt1, notifyUrl;
}
