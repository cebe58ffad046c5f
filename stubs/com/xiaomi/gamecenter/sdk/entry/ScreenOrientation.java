// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), not the project's code: the screen orientation.
package com.xiaomi.gamecenter.sdk.entry;

public enum ScreenOrientation {
	horizontal, vertical
}
