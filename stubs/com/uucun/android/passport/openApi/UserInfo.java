// Stand-in for the Uucun passport SDK's signed-in user (com.uucun.android), not the project's code.
package com.uucun.android.passport.openApi;

public class UserInfo {
	public String uuptid;
	public String nickName;
	public String accessToken;
}
