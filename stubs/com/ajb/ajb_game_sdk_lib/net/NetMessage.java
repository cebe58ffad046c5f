// Stand-in for the Ajb channel SDK's error message, not the project's code (the project only logs it).
package com.ajb.ajb_game_sdk_lib.net;

public class NetMessage {
}
