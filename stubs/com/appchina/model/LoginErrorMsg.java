// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// The login error YyhuiLoginListener reads: status 100 = the user closed the login
// screen, 201 = no app_id, 202 = no app_key.
package com.appchina.model;

public class LoginErrorMsg {
	public int status;

	public LoginErrorMsg(int status) {
		this.status = status;
	}
}
