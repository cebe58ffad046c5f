// Stand-in for the RSDK framework's game role data (com.peltetra.framework), not the project's code.
package com.peltetra.framework;

public class GameUserInfo {
	public String platformUserID;
	public String isPayUser;
	public String gameUserID;
	public String zoneID;
	public String gameUserName;
	public String zoneName;
	public String backday;
	public String inGuide;
	public String isNew;
	public String level;
	/** "0" role login, "1" role created, "2" level up */
	public String logType;
	public String extData;
}
