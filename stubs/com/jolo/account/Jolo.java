// Stand-in for the Jolo channel SDK's account listener type (com.jolo.account), not the project's code.
package com.jolo.account;

import android.content.Intent;

public class Jolo {
	public interface onAccountResult {
		void onAccount(int resultCode, Intent data);
	}
}
