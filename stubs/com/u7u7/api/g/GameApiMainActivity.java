// Stand-in for the YouZi (u7u7) game SDK (com.u7u7), not the project's code.
// Its payment page, which YouZiSDKActivity starts by name for a result. No UI: it returns at once,
// RESULT_OK when standin.StandInAccount.paid is set, else RESULT_CANCELED.
package com.u7u7.api.g;

import android.app.Activity;
import android.os.Bundle;

import standin.StandInAccount;

public class GameApiMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(StandInAccount.paid ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
