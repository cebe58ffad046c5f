// Stand-in for the ShouMeng SDK's init info (com.sdklm.entity), not the project's code.
package com.sdklm.entity;

import android.content.Context;

import com.sdklm.listener.OnSDKListener;

public class SDKInitInfo {
	public OnSDKListener sdkListener;

	public void setContext(Context context) {
	}

	public void setDebug(boolean debug) {
	}

	public void setSdkListener(OnSDKListener sdkListener) {
		this.sdkListener = sdkListener;
	}

	public void setExtStr(String extStr) {
	}
}
