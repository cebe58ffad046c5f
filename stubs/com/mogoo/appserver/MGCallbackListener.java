// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the init listener (200 = ready).
package com.mogoo.appserver;

public interface MGCallbackListener {
	void callback(int code, String message);
}
