// Stand-in for the Jodo pay SDK's pay request (com.jodo.paysdk.model), not the project's code.
package com.jodo.paysdk.model;

public class JodoPayInfo {
	private String serverid;
	private String servername;
	private String rolename;
	private int rolelevel;
	private boolean priceFixed;
	private int price;
	private String ext;
	private String cporderid;

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setRolelevel(int rolelevel) {
		this.rolelevel = rolelevel;
	}

	public void setPriceFixed(boolean priceFixed) {
		this.priceFixed = priceFixed;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getCporderid() {
		return cporderid;
	}

	public void setCporderid(String cporderid) {
		this.cporderid = cporderid;
	}
}
