// Stand-in for the Ajb channel SDK's constants, not the project's code.
// Only the request and result codes the project reads (AjbSdkAdapter); the values are the stand-in's own.
package com.ajb.ajb_game_sdk_lib.constant;

public class SdkConfig {
	public static final int GAME_AUTHORIZATION_REQUEST = 1001;
	public static final int GAME_AUTHORIZATION_RESULT_SUCCESS = 1;
	public static final int GAME_SECONDARY_AUTHORIZATION_RESULT_SUCCESS = 2;
	public static final int GAME_AUTHORIZATION_RESULT_FAIL = 3;
}
