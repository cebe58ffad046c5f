package cn.draritro.commonsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** 主线程提示：SnowfishSdkHelper.initGame写入的文字（如"订单号:…"）由what=1显示 */
public class MainHandler extends Handler {
	private final Context context;

	public MainHandler(Looper looper, Context context) {
		super(looper);
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			ToastUtils.showToast(context, SnowfishSdkHelper.gameName);
		}
	}
}
