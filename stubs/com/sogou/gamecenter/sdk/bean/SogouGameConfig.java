// Stand-in for the Sogou game center SDK's config (com.sogou.gamecenter.sdk.bean), not the project's code.
package com.sogou.gamecenter.sdk.bean;

public class SogouGameConfig {
	public boolean devMode;
	public int gid;
	public String appKey;
	public String gameName;
}
