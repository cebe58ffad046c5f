// Stand-in for the Lenovo game SDK's login/quit listener (com.lenovo.lsf.gamesdk), not the project's code.
package com.lenovo.lsf.gamesdk;

public interface IAuthResult {
	void onFinished(boolean isSuccess, String data);
}
