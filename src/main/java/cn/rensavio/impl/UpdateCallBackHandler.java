/*
 * Forwards update-check results to a Handler. An available update sends what 0 with the new
 * version's url in obj, no update sends what 1, and a failure sends nothing. With a null handler
 * every result is dropped.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import com.android.fanyue.sdk.apiinterface.UpdateCallBack;
import com.android.fanyue.sdk.bean.update.UpdateMessage;

/**
 * 描述: 处理更新回调
 * 
 */
final class UpdateCallBackHandler implements UpdateCallBack {
	final Handler handler;

	UpdateCallBackHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void success(UpdateMessage result) {
		if (handler != null) {
			android.os.Message message = new Message();
			message.obj = result.getVerData().url;
			message.what = 0;
			handler.sendMessage(message);
		}
	}

	@Override
	public void faile(String msg) {
	}

	@Override
	public void noUpdate() {
		if (handler != null) {
			handler.sendEmptyMessage(1);
		}
	}
}
