// Stand-in for the RSDK framework's HTTP listener (com.peltetra.Util), not the project's code.
package com.peltetra.Util;

public interface SdkHttpListener {
	void onResponse(String response);

	void onError();
}
