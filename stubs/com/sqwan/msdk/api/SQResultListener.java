// Stand-in for the 37wan game SDK (com.sqwan.msdk), not the project's code.
package com.sqwan.msdk.api;

import android.os.Bundle;

public interface SQResultListener {
	void onSuccess(Bundle bundle);

	void onFailture(int code, String message);
}
