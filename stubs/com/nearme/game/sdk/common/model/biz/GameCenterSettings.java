// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), not the project's code: the init settings.
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {
	public GameCenterSettings(boolean singleGame, String appKey, String appSecret, boolean debug, boolean portrait) {
	}
}
