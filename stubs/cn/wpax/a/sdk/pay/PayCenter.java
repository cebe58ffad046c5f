// Stand-in for the WPAX channel SDK's payment (cn.wpax.a), not the project's code.
// Only the members WpaxChannel calls: the pay intent opens the stand-in page PayActivity, whose
// result becomes the PayResponse.
package cn.wpax.a.sdk.pay;

import android.content.Context;
import android.content.Intent;

public class PayCenter {

	public static Intent buildPayIntent(PayRequest request, Context context) {
		return new Intent(context, PayActivity.class).putExtra("orderNo", request.orderNo);
	}

	public static PayResponse buildPayResponse(int resultCode, Intent data) {
		PayResponse response = new PayResponse();
		if (data != null) {
			response.status = data.getStringExtra("status");
			response.orderNo = data.getStringExtra("orderNo");
			response.tranId = data.getStringExtra("tranId");
		}
		return response;
	}
}
