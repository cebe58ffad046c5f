// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: tells the SDK the game's server.
package com.immomo.gamesdk.api;

public interface GameServer {
	String gameServer();
}
