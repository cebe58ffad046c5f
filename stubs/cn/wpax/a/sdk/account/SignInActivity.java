// Stand-in for the WPAX channel SDK's sign-in page (cn.wpax.a), not the project's code.
// Started by WpaxChannel.login for a result; no UI: it returns at once with standin.StandInAccount's
// user, or cancelled when there is none.
package cn.wpax.a.sdk.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import standin.StandInAccount;

public class SignInActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (StandInAccount.userId == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra("userId", StandInAccount.userId)
					.putExtra("username", StandInAccount.userName)
					.putExtra("accessToken", "wpax-token-" + StandInAccount.userId));
		}
		finish();
	}
}
