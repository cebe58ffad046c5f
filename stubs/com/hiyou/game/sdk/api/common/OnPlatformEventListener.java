// Stand-in for the HiYou game SDK (com.hiyou.game.sdk), not the project's code.
// Events as the project's implementers read them: 1 signed in (extra "extra_user"
// holds the User), 2 sign-in failed, 3 account switched, 4 restart, 5 paid.
package com.hiyou.game.sdk.api.common;

import android.os.Bundle;

public interface OnPlatformEventListener {
	void onEventOccur(int code, Bundle extra);
}
