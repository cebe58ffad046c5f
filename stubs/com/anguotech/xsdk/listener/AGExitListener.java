// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the listener of AGPlatFormManager.Exit.
package com.anguotech.xsdk.listener;

public interface AGExitListener {
	void onExit();

	void onThirdExiterProvide();
}
