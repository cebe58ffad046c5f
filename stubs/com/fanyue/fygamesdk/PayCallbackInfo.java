// Stand-in for the Fanyue channel SDK's pay result (com.fanyue.fygamesdk), not the project's code.
package com.fanyue.fygamesdk;

public class PayCallbackInfo {
	public int statusCode;
}
