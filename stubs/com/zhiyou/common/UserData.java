// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// The signed-in user as ZhiyouLoginListener and HuanliuLoginTask read it (empty before a login).
package com.zhiyou.common;

public class UserData {
	private final String id;

	public UserData(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getPlatUid() {
		return id;
	}

	public String getTicket() {
		return id.isEmpty() ? "" : "zy-ticket-" + id;
	}
}
