// Stand-in for the Paojiao game SDK (com.paojiao.sdk), not the project's code: holds the answer type of uploadPlayerInfo.
package com.paojiao.sdk.utils;

public class HttpPost {
	public interface HttpPostResponse {
		void response(String result);
	}
}
