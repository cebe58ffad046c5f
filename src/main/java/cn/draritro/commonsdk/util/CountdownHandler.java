/*
 * Applies countdown messages on the handler's thread: what 1 shows the remaining seconds, and what
 * 0 marks login done, hides the dialog and fires the auto-login callback.
 */
package cn.draritro.commonsdk.util;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
	
	final LoginDialog dialog;
	CountdownHandler(LoginDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			int c = (Integer)msg.obj;
			dialog.countdownView.setText(c + "秒后自动登录");
		} else if (msg.what == 0) {
			dialog.loginDone = true;
			dialog.hide();
			
			if (dialog.callback != null) {
				dialog.callback.onAutoLogin();
			}
		}
	}
}
