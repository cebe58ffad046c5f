// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the crash reporter.
package com.immomo.gamesdk.crash;

import android.content.Context;

public class MomoCrashReport {
	private static final MomoCrashReport instance = new MomoCrashReport();

	public static MomoCrashReport getInstance() {
		return instance;
	}

	public void initCrashReport(Context context) {
	}
}
