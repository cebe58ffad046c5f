// Stand-in for the Liulian channel SDK's listener type, not the project's code.
// Only the member the project implements (InitCallBack, LoginCallBack, PayCallBack, ExitCallBack, RoleReportCallBack).
package com.cd.ll.game.sdk;

public interface SDKCallBackListener {
	void callBack(int code, String message);
}
