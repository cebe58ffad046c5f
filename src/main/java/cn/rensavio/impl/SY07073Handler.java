/*
 * Finishes a 07073 login on the handler's thread: "ok" reports success with the static uid as both
 * ids, and any other text reports failure with -1.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.CallbackUtil;

class SY07073Handler extends Handler {
	final SY07073Adapter owner;

	SY07073Handler(SY07073Adapter adapter) {
		owner = adapter;
	}

	public void handleMessage(Message message) {
		String obj = (String) message.obj;
		if (obj.equals("ok")) {
			CallbackUtil.loginSuccess(owner.activity, SY07073Adapter.uid, SY07073Adapter.uid, "07073", owner.callBack);
		}else{
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		}
	}
}
