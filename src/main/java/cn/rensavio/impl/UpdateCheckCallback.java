/*
 * Forwards a version-update check result to an optional Handler: message 0 carries the update URL
 * in obj when an update exists, otherwise empty message 1 is sent; a null handler drops the
 * result.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import com.sandglass.game.interf.SGUpdateCallBackInf;
import com.sandglass.game.model.UpdateInfo;

final class UpdateCheckCallback implements SGUpdateCallBackInf {

	final Handler callbackHandler;

	UpdateCheckCallback(Handler handler) {
		this.callbackHandler = handler;
	}

	@Override
	public void onResult(UpdateInfo info) {
		if (info.isUpdate()) {
			String url = info.getUrl();// 获取更新地址
			if (callbackHandler != null) {
				Message msg = new Message();
				msg.obj = url;
				msg.what = 0;
				callbackHandler.sendMessage(msg);
			}
		} else {
			if (callbackHandler != null) {
				callbackHandler.sendEmptyMessage(1);// 不需要更新
			}
		}
	}

}
