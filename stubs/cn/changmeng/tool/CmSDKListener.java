// Stand-in for the ChangMeng channel SDK (cn.changmeng.tool), not the project's code.
// Signature taken from the project's implementer ChangMengCallbackListener; each
// answer carries its code in Message.what.
package cn.changmeng.tool;

import android.os.Message;

import java.util.Map;

public interface CmSDKListener {
	void onInitCallback(Message what);

	void onAlipayCallback(Message what);

	void onChangPwdCallback(Message what);

	void onLoginCallback(Message what, Map<String, String> info);

	void onLogoutCallBack(Message what);

	void onOtherPayCallback(Message what);

	void onPhoneRegisterCallback(Message what, Map<String, String> info);

	void onRegisterCallback(Message what, Map<String, String> info);
}
