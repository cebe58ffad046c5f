// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// Signature taken from the project's implementer SplashFinishListener.
package com.appchina.usersdk;

public interface SplashListener {
	void onAnimOver();
}
