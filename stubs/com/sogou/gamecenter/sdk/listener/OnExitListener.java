// Stand-in for the Sogou game center SDK's exit listener (com.sogou.gamecenter.sdk.listener), not the project's code.
// The project's listener extends it with the context and answers onCompleted when the player leaves.
package com.sogou.gamecenter.sdk.listener;

import android.content.Context;

public abstract class OnExitListener {
	public OnExitListener(Context context) {
	}

	public abstract void onCompleted();
}
