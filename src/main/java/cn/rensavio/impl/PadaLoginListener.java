/*
 * Receives the outcome of the login started by PadaSdkImpl.login. On success it copies the role id
 * into the shared sdk.userId. It then hands the role token and name to a PadaSessionTask running
 * on a new thread. On failure it logs a message chosen by the error code and reports login failure
 * -1 through the owning PadaSdkImpl.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.pada.gamesdk.PadaSDKManager;
import com.pada.gamesdk.sdkinterface.ILoginCallbackListener;

class PadaLoginListener implements ILoginCallbackListener {
	
	final PadaSdkImpl sdk;
	
	PadaLoginListener(PadaSdkImpl sdk){
		this.sdk = sdk;
	}

	@Override
	public void onPadaLoginSuccess() {
	
		LogUtil.log("登陆onPadaLoginSuccess");
		// This must be stored before the session task starts, because PadaSessionTask reads
		// sdk.userId rather than taking the id as an argument.
		sdk.userId = PadaSDKManager.getInstance().getLoginRoleId();
		String roleName = PadaSDKManager.getInstance().getLoginRoleName(); // 获取用户的名称
		String roleToken = PadaSDKManager.getInstance().getLoginRoleToken();

		LogUtil.log("APP Sample",
				"onPadaLoginSuccess roleId:" + sdk.userId + ",roleName:" + roleName);
		new Thread(new PadaSessionTask(this, roleToken, roleName)).start();
	
	}

	@Override
	public void onPadaLoginFail(int arg0) {
		LogUtil.log("登陆onPadaLoginFail  arg0 =" +arg0);
		// The switch only chooses a log text. Every code, listed or not, ends in notifyResult(-1)
		// below.
		switch (arg0) {
		case 20000:
			LogUtil.log("onPadaLoginFail errorMsg", "padaServiceFramework没有安装");
			break;
		case 20001:
			LogUtil.log("onPadaLoginFail errorMsg", "在调用SDK前没有初始化，既没有调用init ");
			break;
		case 20002:
			LogUtil.log("onPadaLoginFail errorMsg", "之前没有调用initialAppInfo");
			break;
		case 20005:
			LogUtil.log("onPadaLoginFail errorMsg", "取消登录");
			break;
		default:
			break;
		}
		sdk.notifyResult(-1);
	}

}
