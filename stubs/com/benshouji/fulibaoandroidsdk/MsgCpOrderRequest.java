// Stand-in for the Benshouji (bsj) channel SDK's order request, not the project's code.
package com.benshouji.fulibaoandroidsdk;

public class MsgCpOrderRequest {
	public String sdkuid;
	public int serverid;
	public int itemid;
	public int itemcount;
	public int amount;
}
