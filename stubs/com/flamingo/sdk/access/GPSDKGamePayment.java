// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Fields ChachaSdkImpl.pay sets.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
	public String mItemName;
	public String mPaymentDes;
	public int mItemPrice;
	public Activity mCurrentActivity;
	public int mItemCount;
	public String mSerialNumber;
	public String mItemId;
	public String mReserved;
}
