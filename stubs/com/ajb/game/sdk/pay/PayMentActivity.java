// Stand-in for the Ajb channel SDK's payment page, not the project's code.
// Started by AjbSdkAdapter for a result; no UI: it returns at once with result 0 and data when
// standin.StandInAccount.paid is set, else as a page the player left (no data).
package com.ajb.game.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandInAccount;

public class PayMentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (StandInAccount.paid) {
			setResult(0, new Intent().putExtra("userDefined", getIntent().getStringExtra("userDefined")));
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
