// Stand-in for the 3K platform SDK (cn.draritro.sdk), not the project's code.
// Only the members the project calls, plus getGameId() which the stand-in
// SdkCenterManger.init reads.
package cn.draritro.sdk.entry;

public class KkkinitInfo {
	private String fromId;
	private String gameId;
	private boolean landS;
	private int xLocation;
	private int yLocation;

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public String getFromId() {
		return fromId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setLandS(boolean landS) {
		this.landS = landS;
	}

	public void setxLocation(int xLocation) {
		this.xLocation = xLocation;
	}

	public void setyLocation(int yLocation) {
		this.yLocation = yLocation;
	}
}
