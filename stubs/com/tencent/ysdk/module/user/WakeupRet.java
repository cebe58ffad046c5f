// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// Handed to UserListener.OnWakeupNotify; the project reads flag.
package com.tencent.ysdk.module.user;

public class WakeupRet {
	public int flag;
}
