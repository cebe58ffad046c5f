// Stand-in for the Fanyue channel SDK's login result (com.fanyue.fygamesdk), not the project's code.
package com.fanyue.fygamesdk;

public class LoginCallbackInfo {
	public int resultCode;
	public String userId;
	public String fyid;
}
