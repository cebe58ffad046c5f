/*
 * Sends the init success result once ASGameSDK reports that game loading has finished.
 */
package cn.rensavio.impl;

import com.asyx.jdsdk.LoadingListener;

class JdkjLoadingListener implements LoadingListener {
	final JdkjChannelSdk sdk;

	JdkjLoadingListener(JdkjChannelSdk sdk) {
		this.sdk = sdk;
	}

	public void loadingFinsh() {
		this.sdk.callBack.initOnFinish("初始化成功", 0);
	}
}
