// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the personal center page.
package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Intent;

public class MDKLaunch {
	public Intent getPersionalCenterActivityIntet(Activity activity) {
		return new Intent("com.immomo.gamesdk.PERSONAL_CENTER");
	}
}
