// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the role data of AGPlatFormManager.SetRoleData.
package com.anguotech.xsdk.bean;

public class AGRolerInfo {
	String Role_Id;
	String Role_Name;
	String Role_Grade;
	String Role_Balance;
	String Role_Vip;
	String Role_UserParty;
	String Server_Name;
	String Server_Id;

	public void setRole_Id(String Role_Id) {
		this.Role_Id = Role_Id;
	}

	public void setRole_Name(String Role_Name) {
		this.Role_Name = Role_Name;
	}

	public void setRole_Grade(String Role_Grade) {
		this.Role_Grade = Role_Grade;
	}

	public void setRole_Balance(String Role_Balance) {
		this.Role_Balance = Role_Balance;
	}

	public void setRole_Vip(String Role_Vip) {
		this.Role_Vip = Role_Vip;
	}

	public void setRole_UserParty(String Role_UserParty) {
		this.Role_UserParty = Role_UserParty;
	}

	public void setServer_Name(String Server_Name) {
		this.Server_Name = Server_Name;
	}

	public void setServer_Id(String Server_Id) {
		this.Server_Id = Server_Id;
	}
}
