// Stand-in for the WPAX channel SDK's sign-in request (cn.wpax.a), not the project's code.
package cn.wpax.a.sdk.account;

public class SignInRequest {

	public SignInRequest(String appId, String appKey, String appName) {
	}
}
