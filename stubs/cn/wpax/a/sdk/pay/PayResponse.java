// Stand-in for the WPAX channel SDK's pay result (cn.wpax.a), not the project's code.
package cn.wpax.a.sdk.pay;

public class PayResponse {
	public String status;
	public String orderNo;
	public String tranId;
}
