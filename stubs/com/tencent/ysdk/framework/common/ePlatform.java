// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// The login platforms YsdkCommonSdk asks for.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
	QQ, WX
}
