/*
 * Receives the platform's login result. Code 0 stores the account in the shared static field and
 * posts 10000, and -102 posts 20000. Any other code calls onLoginFailed directly on the listener's
 * thread.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

class MiLoginListener implements OnLoginProcessListener {
	MiLoginListener(MiCommSdk impl) {
		this.impl = impl;
	}
	final MiCommSdk impl;
	public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
		LogUtil.log(Integer.valueOf(code));
		switch (code) {
		case 0:
			MiCommSdk.accountInfo = accountInfo;
			impl.handler.sendEmptyMessage(10000);
			break;
		case -102:
			impl.handler.sendEmptyMessage(20000);
			break;
		default:
			impl.onLoginFailed();
			break;
		}
	}
}
