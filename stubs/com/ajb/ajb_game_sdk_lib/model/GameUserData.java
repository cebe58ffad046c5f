// Stand-in for the Ajb channel SDK's user data, not the project's code.
// Only the members the project calls (AjbSdkAdapter): the wallet's present total.
package com.ajb.ajb_game_sdk_lib.model;

public class GameUserData {
	private final Wallet wallet = new Wallet();

	public Wallet getWallet() {
		return wallet;
	}

	public static class Wallet {
		public int getPresent_total() {
			return 0;
		}
	}
}
