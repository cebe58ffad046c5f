// Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk), not the project's code.
// The float menu entries ZhiDianSdkAdapter shows.
package com.zhidian.gamesdk.manager;

public enum Menu {
	CENTER, FORUM, CUSTOMSERVER, PAYHISTORY, STRATEGY, PURSE
}
