// Stand-in for the HiYou game SDK (com.hiyou.game.sdk), not the project's code.
// The values the SDK asks the game for when it needs them (HiPlatformAdapter,
// SamsungSdkAdapter, SamsungSdk, SamsungAdapterLoginHandler implement it).
package com.hiyou.game.sdk.api.common;

public interface DynamicParamsProvider {
	int getServerId();

	String getRoleName();

	String createNewOrderId();

	String getExtension1();

	String getExtension2();
}
