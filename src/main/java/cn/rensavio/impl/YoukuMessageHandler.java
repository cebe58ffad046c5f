/*
 * Finishes a login after session verification, since YoukuSessionTask passes this handler to
 * CallbackUtil.verifySession. Only a message with what == 200 is acted on. For that message it
 * starts the platform float with the logout callback and reports success using the user id stored
 * in CommonBackLoginInfo.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

import com.youku.gamesdk.act.YKPlatform;

class YoukuMessageHandler extends Handler {
	
	final YoukuSdkImpl platform;
	
	YoukuMessageHandler(YoukuSdkImpl platform){
		this.platform = platform;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			String userId = CommonBackLoginInfo.getInstance().userId;
			YKPlatform.startYKFloat(platform.activity, platform.logoutCallback);
			// The same user id is passed for both id arguments.
			CallbackUtil.notifyLoginSuccess(platform.activity, userId, userId , platform.callBack);
		}
	}

}
