package cn.draritro.commonsdk.entry;

public class RoleFriend {
	public String roleid;
	public String intimacy;
	public String nexusid;
	public String nexusName;
}
