// Stand-in for the Jodo pay SDK's listener (com.jodo.paysdk.interfaces), not the project's code.
package com.jodo.paysdk.interfaces;

public interface RoleLoadedCallbackListener {
	void onRoleLoadedFinished(int result, String msg);
}
