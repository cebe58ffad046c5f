// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the exit listener.
package com.mogoo.listener;

public interface ExitGameListener {
	void onThdExitFail(String message);

	void onThdExit();

	void onNoThdExit();
}
