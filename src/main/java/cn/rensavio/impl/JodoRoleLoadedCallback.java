/*
 * The role upload task hands this listener to Jodo's role-loaded call; it keeps a reference to
 * that task but acts on no result.
 */
package cn.rensavio.impl;

import com.jodo.paysdk.interfaces.RoleLoadedCallbackListener;

class JodoRoleLoadedCallback implements RoleLoadedCallbackListener {
	final JodoRoleUploadTask owner;

	JodoRoleLoadedCallback(JodoRoleUploadTask task) {
		owner = task;
	}

	public void onRoleLoadedFinished(int result, String msg) {
		// the role upload result is ignored
		switch (result) {
		default:
			return;
		}
	}
}
