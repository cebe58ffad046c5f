// Stand-in for the 4399 operate SDK's user (cn.m4399.operate), not the project's code.
// The getters the project reads; the uid is null when nobody signed in.
package cn.m4399.operate;

public class User {
	private final String uid;
	private final String name;

	public User(String uid, String name) {
		this.uid = uid;
		this.name = name;
	}

	public String getUid() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public String getNick() {
		return name;
	}

	public String getState() {
		return uid == null ? "" : "state-" + uid;
	}

	@Override
	public String toString() {
		return "User[uid=" + uid + ", name=" + name + "]";
	}
}
