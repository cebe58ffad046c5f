package cn.draritro.commonsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.rensavio.impl.MomoSdk;

/** 陌陌登录的平台校验结果：200 通过，201 失败 */
class MoMoHandler extends Handler {

	final MoMoActivity activity;

	MoMoHandler(MoMoActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 200:
			MomoSdk.onLoginSuccess();
			activity.finish();
			break;
		case 201:
			activity.notifyLoginResult(-1);
			break;
		default:
			break;
		}
	}
}
