// Stand-in for the RSDK framework's login callback (com.peltetra.framework), not the project's code.
package com.peltetra.framework;

public interface ILoginCallback {
	void onSuccessed(int code, String msg);

	void onFailed(int code, String msg);
}
