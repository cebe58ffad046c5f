// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// The setters EwanSdk.pay calls.
package cn.ewan.supersdk.open;

public class PayInfo {
	private int price;
	private String serverId;
	private String productName;
	private int productNumber;
	private String cutsomInfo;

	public void setPrice(int price) {
		this.price = price;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNumber(int productNumber) {
		this.productNumber = productNumber;
	}

	public void setCutsomInfo(String cutsomInfo) {
		this.cutsomInfo = cutsomInfo;
	}
}
