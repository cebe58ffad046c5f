// Stand-in for the RSDK framework's activity-lifecycle callback (com.peltetra.framework), not the project's
// code. A plug-in hands one to PluginWrapper.setActivityCallback; PluginWrapper passes the game activity's
// lifecycle on to it.
package com.peltetra.framework;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface IActivityCallback {
	void onCreate(Bundle savedInstanceState);

	void onStart();

	void onRestart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();

	void onNewIntent(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onBackPressed();

	void onConfigurationChanged(Configuration newConfig);

	void onWindowFocusChanged(boolean hasFocus);

	void onSaveInstanceState(Bundle outState);
}
