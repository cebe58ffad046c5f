// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the order handed to mgPayment.
package com.mogoo.common;

public class PaymentTO {
	public String uid;
	public String usn;
	public String gid;
	public String sid;
	public String eif;
	public String nickname;
	public String fixedmoney;
	public String paymoney;
	public String produceId;
	public String produceName;
	public String count;
}
