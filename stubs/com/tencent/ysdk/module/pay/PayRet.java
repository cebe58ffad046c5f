// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// The recharge result, with the fields the project's OnPayNotify reads: ret 0 = paid (payState 0),
// else flag says why (4001 cancelled).
package com.tencent.ysdk.module.pay;

public class PayRet {
	public int ret;
	public int flag;
	public int platform;
	public int payState;
	public int payChannel;
	public int provideState;
	public int realSaveNum;
	public String msg;
	public String extendInfo;

	public String toString() {
		return "PayRet ret=" + ret + " flag=" + flag + " payState=" + payState + " realSaveNum=" + realSaveNum + " msg=" + msg;
	}
}
