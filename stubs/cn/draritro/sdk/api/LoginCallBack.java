// Stand-in for the 3K platform SDK (cn.draritro.sdk), not the project's code.
// Signature taken from the project's implementers (ThreeKLoginCallBack and
// eight others, all alike): result 0 = signed in; then uid, login time, sign.
package cn.draritro.sdk.api;

public interface LoginCallBack {
	void callback(int result, String uid, String time, String sign, String message);
}
