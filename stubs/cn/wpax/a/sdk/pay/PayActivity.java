// Stand-in for the WPAX channel SDK's payment page (cn.wpax.a), not the project's code.
// Started by WpaxChannel.pay for a result; no UI: it returns at once, "success" only when
// standin.StandInAccount.paid is set, else "user_canceled".
package cn.wpax.a.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandInAccount;

public class PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String orderNo = getIntent().getStringExtra("orderNo");
		setResult(RESULT_OK, new Intent().putExtra("status", StandInAccount.paid ? "success" : "user_canceled")
				.putExtra("orderNo", orderNo).putExtra("tranId", "wpax-" + orderNo));
		finish();
	}
}
