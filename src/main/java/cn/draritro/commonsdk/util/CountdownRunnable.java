/*
 * Background countdown that sleeps one second per step and posts ticks from 3 down to 0 to the
 * dialog's handler, then sends the finish message if neither flag is set.
 */
package cn.draritro.commonsdk.util;

import android.os.Message;

class CountdownRunnable implements Runnable {
	
	final LoginDialog dialog;
	
	CountdownRunnable(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		for (int i = 3; i >= 0; --i) {
			try {
				Thread.sleep(1000);
				
				Message msg = new Message();
				msg.what = 1;
				msg.obj = i;
				
				// The flags are checked after each sleep, so a cancel or an early login stops the
				// loop within about a second.
				if (dialog.loginDone) {
					LogUtil.log("dialog -> 提前自动登录");
					break;
				} else if (dialog.cancelled) {
					LogUtil.log("dialog -> 取消自动登录");
					break;
				}
				
				dialog.handler.sendMessage(msg);
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		if (!dialog.cancelled && !dialog.loginDone) {
			dialog.loginDone = true;
			dialog.handler.sendEmptyMessage(0);
		}
	}

}
