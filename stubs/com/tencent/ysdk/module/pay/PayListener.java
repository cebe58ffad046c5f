// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// Signature taken from the project's implementers (YsdkCommonSdk.YsdkListener, WxLoginClickListener.YsdkCallback).
package com.tencent.ysdk.module.pay;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
