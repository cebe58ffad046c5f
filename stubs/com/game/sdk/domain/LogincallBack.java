// Stand-in for the game.sdk channel SDK used by DdlgSdk and YuewanSdkAdapter (com.game.sdk), not the project's code.
// The signed-in account; the project reads username, logintime and sign.
package com.game.sdk.domain;

public class LogincallBack {
	public String username;
	public long logintime;
	public String sign;
}
