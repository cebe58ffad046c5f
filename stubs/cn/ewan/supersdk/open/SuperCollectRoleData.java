// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// The role events EwanSdk and LoginRoleReporter report through CollectInfo.
package cn.ewan.supersdk.open;

public class SuperCollectRoleData {
	public static final int createRole = 1;
	public static final int loginRole = 2;

	public static int getCollectRoleDataType(int event) {
		return event;
	}
}
