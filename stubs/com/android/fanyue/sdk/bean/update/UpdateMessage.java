// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// Read by UpdateCallBackHandler: getVerData().url, the new version's download address.
package com.android.fanyue.sdk.bean.update;

public class UpdateMessage {
	private final VerData verData = new VerData();

	public VerData getVerData() {
		return verData;
	}

	public static class VerData {
		public String url;
	}
}
