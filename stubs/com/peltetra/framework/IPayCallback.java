// Stand-in for the RSDK framework's pay callback (com.peltetra.framework), not the project's code.
package com.peltetra.framework;

public interface IPayCallback {
	void onSuccessed(int code, String msg);

	void onFailed(int code, String msg);
}
