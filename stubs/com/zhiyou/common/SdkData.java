// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// The SDK's own data, of which ZhiyouLoginListener reads the channel mark.
package com.zhiyou.common;

public class SdkData {
	public String getChannel() {
		return "standin";
	}
}
