// Stand-in for the YouZi (u7u7) game SDK (com.u7u7), not the project's code.
// Its sign-in page, which YouZiSDKActivity starts by name for a result. No UI: it returns at once with
// the extra "username" (the user of standin.StandInAccount), or with no data when nobody signs in.
package com.u7u7.api.g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandInAccount;

public class GameApiLoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (StandInAccount.userId == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("username", StandInAccount.userId));
		}
		finish();
	}
}
