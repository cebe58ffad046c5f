// Stand-in for the Jodo pay SDK's listener (com.jodo.paysdk.interfaces), not the project's code.
package com.jodo.paysdk.interfaces;

public interface InitCallbackListener {
	void onSdkInitFinished(int result, String msg);
}
