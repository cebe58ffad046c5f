// Stand-in for the game.sdk channel SDK used by DdlgSdk and YuewanSdkAdapter (com.game.sdk), not the project's code.
// Handed to OnLoginListener.loginError; the project reads nothing of it.
package com.game.sdk.domain;

public class LoginErrorMsg {
}
