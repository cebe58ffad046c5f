// Stand-in for the WPAX channel SDK's sign-in result (cn.wpax.a), not the project's code.
package cn.wpax.a.sdk.account;

public class SignInResponse {
	public boolean error;
	public boolean reject;
	public String userId;
	public String username;
	public String accessToken;
}
