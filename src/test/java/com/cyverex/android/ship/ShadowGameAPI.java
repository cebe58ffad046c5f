package com.cyverex.android.ship;

import com.cyverex.gameapi.GameAPI;

import java.util.concurrent.LinkedBlockingQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The game's native side of GameAPI: keeps what reaches the game, {actionType, dataJSON}, in order. */
@Implements(GameAPI.class)
public class ShadowGameAPI {
	public static final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<String[]>();

	@Implementation
	protected static void apiResponseToGame(int actionType, String dataJSON) {
		received.add(new String[] { "" + actionType, dataJSON });
	}
}
