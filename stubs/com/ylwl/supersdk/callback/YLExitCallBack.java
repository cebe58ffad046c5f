// Stand-in for the YL super SDK's YLExitCallBack (com.ylwl.supersdk), not the project's code.
// Signature taken from the project's implementer YlExitListener.
package com.ylwl.supersdk.callback;

public interface YLExitCallBack {
	void onExit();
}
