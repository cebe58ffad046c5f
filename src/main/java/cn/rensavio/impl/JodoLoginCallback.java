package cn.rensavio.impl;

import com.jodo.paysdk.interfaces.LoginCallbackListener;

/** Jodo登录回调：拿到游戏uid后由平台验证sessiontoken（TokenVerifyTask） */
class JodoLoginCallback implements LoginCallbackListener {
	final JodoSdkAdapter owner;

	JodoLoginCallback(JodoSdkAdapter adapter) {
		owner = adapter;
	}

	public void onLoginFinished(int result, String uid, String sessionToken) {
		if (result == 0) {
			owner.userId = uid;
			JodoSdkAdapter.startTokenVerify(owner, sessionToken);
		} else {
			owner.notifyResult(-1);
		}
	}
}
