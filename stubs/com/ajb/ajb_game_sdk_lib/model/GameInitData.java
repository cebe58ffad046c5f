// Stand-in for the Ajb channel SDK's init data, not the project's code (the project only keeps it).
package com.ajb.ajb_game_sdk_lib.model;

public class GameInitData {
}
