// Stand-in for the WPAX channel SDK's pay request (cn.wpax.a), not the project's code.
package cn.wpax.a.sdk.pay;

public class PayRequest {
	final String orderNo;

	public PayRequest(String appId, String appKey, String orderNo, String subject, long amount, String notifyUrl,
			String attach) {
		this.orderNo = orderNo;
	}
}
