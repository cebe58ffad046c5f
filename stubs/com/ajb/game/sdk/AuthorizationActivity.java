// Stand-in for the Ajb channel SDK's sign-in page, not the project's code.
// Started by AjbSdkAdapter.login for a result; no UI: it returns at once, authorized when
// standin.StandInAccount has a user, else failed.
package com.ajb.game.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;

import standin.StandInAccount;

public class AuthorizationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(StandInAccount.userId == null ? SdkConfig.GAME_AUTHORIZATION_RESULT_FAIL
				: SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS);
		finish();
	}
}
