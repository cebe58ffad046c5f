// Stand-in for the cocos2d-x engine's GL surface view (org.cocos2dx.lib), not the project's code.
// Only getInstance() and queueEvent(Runnable): the engine runs queued events on its GL thread; here they
// are posted to the main Looper, in order.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxGLSurfaceView {
	private static Cocos2dxGLSurfaceView instance;
	private final Handler glThread = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	public void queueEvent(Runnable runnable) {
		glThread.post(runnable);
	}
}
