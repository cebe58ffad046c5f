// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the signed-in user's profile (doFailure when nobody is signed in).
package com.immomo.gamesdk.api;

import android.app.Activity;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;
import com.immomo.gamesdk.http.HttpCallBack;

public class MDKInfo {
	public void getPersonalInfo(Activity activity, final HttpCallBack<MDKPersional> callBack) throws MDKException {
		final MDKPersional user = MDKMomo.user;
		MDKMomo.post(new Runnable() {
			public void run() {
				if (user == null) {
					callBack.doFailure(new MDKException("未登录"), 401);
				} else {
					callBack.doSucess(user);
				}
			}
		});
	}
}
