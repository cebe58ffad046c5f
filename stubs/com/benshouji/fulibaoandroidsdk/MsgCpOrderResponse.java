// Stand-in for the Benshouji (bsj) channel SDK's order reply, not the project's code.
package com.benshouji.fulibaoandroidsdk;

public class MsgCpOrderResponse {

	public boolean isSucceed() {
		return true;
	}
}
