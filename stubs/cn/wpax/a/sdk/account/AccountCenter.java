// Stand-in for the WPAX channel SDK's sign-in (cn.wpax.a), not the project's code.
// Only the members WpaxChannel calls: the sign-in intent opens the stand-in page SignInActivity,
// whose result becomes the SignInResponse (cancelled = reject).
package cn.wpax.a.sdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AccountCenter {

	public static Intent buildSignInIntent(SignInRequest request, Context context) {
		return new Intent(context, SignInActivity.class);
	}

	public static SignInResponse buildSignInResponse(int resultCode, Intent data) {
		SignInResponse response = new SignInResponse();
		response.reject = resultCode != Activity.RESULT_OK;
		response.error = !response.reject && data == null;
		if (data != null) {
			response.userId = data.getStringExtra("userId");
			response.username = data.getStringExtra("username");
			response.accessToken = data.getStringExtra("accessToken");
		}
		return response;
	}
}
