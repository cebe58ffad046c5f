// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the floating message icon.
package com.immomo.gamesdk.manager;

import android.app.Activity;
import android.content.Context;

import com.immomo.gamesdk.util.MDKLogoPlaceType;

public class MsgManager {
	private static final MsgManager instance = new MsgManager();

	public static MsgManager getDefaultMsgManager(Context context) {
		return instance;
	}

	public void showDropzone(Activity activity, MDKLogoPlaceType place) {
	}

	public void hideDropzone() {
	}
}
