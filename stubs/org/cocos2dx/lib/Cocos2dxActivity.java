// Stand-in for the cocos2d-x engine's Java activity (org.cocos2dx.lib), not the project's code.
// A plain Activity that creates the engine's surface view, so that Cocos2dxGLSurfaceView.getInstance()
// is set once the game's activity exists. No rendering, no native engine.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Cocos2dxGLSurfaceView(this);
	}
}
