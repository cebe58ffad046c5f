package cn.draritro.commonsdk.entry;

public class CommonSdkInitInfo {
	private boolean landScape;
	private boolean debug;
	private int location;
	private int rate;
	private String productName;
	private int fromId3k = -1;

	public boolean isLandScape() {
		return landScape;
	}

	public void setLandScape(boolean landScape) {
		this.landScape = landScape;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getFromId3k() {
		return fromId3k;
	}
}
