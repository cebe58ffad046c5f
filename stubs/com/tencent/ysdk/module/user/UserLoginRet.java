// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// The login result, with the fields the project's OnLoginNotify reads: flag 0 and ret 0 = signed in
// (platform 1 QQ, 2 WeChat), else flag says why.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
	public int flag;
	public int ret;
	public int platform;
	public String open_id;
	public String pf;
	public String pf_key;
	public String accessToken;
	public String payToken;

	public String getAccessToken() {
		return accessToken;
	}

	public String getPayToken() {
		return payToken;
	}
}
