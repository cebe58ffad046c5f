// Stand-in for UnionPay's payment screen (com.unionpay.uppay.PayActivity), not the project's code.
package com.unionpay.uppay;

import android.app.Activity;

public class PayActivity extends Activity {
}
