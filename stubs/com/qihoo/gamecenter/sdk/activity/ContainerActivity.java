// Stand-in for the 360 game center SDK (com.qihoo.gamecenter.sdk), not the project's code.
// The SDK's page the project names as the target of its intents; Matrix answers in its place.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
