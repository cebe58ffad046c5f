/*
 * Cancelling the loading dialog calls cancel(true) on the verify task this listener was built
 * with.
 */
package cn.rensavio.impl;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final SY07073Adapter.SY07073VerifyTask task;
	DialogCancelListener(SY07073Adapter.SY07073VerifyTask task){
		this.task = task;
	}
	@Override
	public void onCancel(DialogInterface dialog) {
		task.cancel(true);
	}
}
