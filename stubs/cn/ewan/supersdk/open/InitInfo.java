// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// The setters EwanSdk.init calls.
package cn.ewan.supersdk.open;

public class InitInfo {
	private String appId;
	private String signKey;
	private String packetid;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	public void setPacketid(String packetid) {
		this.packetid = packetid;
	}
}
