package com.cyroza.network;

public class NetworkClientFactory {
	public static NetworkClient newClient() {
		return new NetworkClientHttpClient();
	}
}
