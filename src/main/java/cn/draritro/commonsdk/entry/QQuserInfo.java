package cn.draritro.commonsdk.entry;

public class QQuserInfo {
	public String uid;
	public String openid;
	public String accessToken;
	public String payToken;
	public String pf;
	public String pkey;
	/** "qq"、"wx"或"" */
	public String loginType;
}
