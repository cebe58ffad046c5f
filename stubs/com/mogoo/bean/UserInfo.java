// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the role handed to mgSendGameInfo.
package com.mogoo.bean;

public class UserInfo {
	private String game_user_roleid;
	private String game_user_role_name;
	private String game_user_game_vip;
	private String game_user_lv;
	private String game_user_party_name;
	private String game_user_balance;
	private String game_user_server_id;
	private String game_user_server_name;

	public void setGame_user_roleid(String game_user_roleid) {
		this.game_user_roleid = game_user_roleid;
	}

	public void setGame_user_role_name(String game_user_role_name) {
		this.game_user_role_name = game_user_role_name;
	}

	public void setGame_user_game_vip(String game_user_game_vip) {
		this.game_user_game_vip = game_user_game_vip;
	}

	public void setGame_user_lv(String game_user_lv) {
		this.game_user_lv = game_user_lv;
	}

	public void setGame_user_party_name(String game_user_party_name) {
		this.game_user_party_name = game_user_party_name;
	}

	public void setGame_user_balance(String game_user_balance) {
		this.game_user_balance = game_user_balance;
	}

	public void setGame_user_server_id(String game_user_server_id) {
		this.game_user_server_id = game_user_server_id;
	}

	public void setGame_user_server_name(String game_user_server_name) {
		this.game_user_server_name = game_user_server_name;
	}
}
