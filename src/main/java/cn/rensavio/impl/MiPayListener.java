package cn.rensavio.impl;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

/**
 * Maps platform payment codes 0, -18004, -18003 and -18006 to handler messages 60000, 70000, 80000
 * and 90000.
 */
class MiPayListener implements OnPayProcessListener
{
	MiPayListener(MiCommSdk impl)
	{
		this.impl = impl;
	}

	final MiCommSdk impl;
	public void finishPayProcess(int code)
	{
		// Codes not listed post nothing, so no pay result reaches the callback.
		switch (code) {
		case 0:
			impl.handler.sendEmptyMessage(60000);
			break;
		case -18004:
			impl.handler.sendEmptyMessage(70000);
			break;
		case -18003:
			impl.handler.sendEmptyMessage(80000);
			break;
		case -18006:
			impl.handler.sendEmptyMessage(90000);
			break;
		}
	}
}
