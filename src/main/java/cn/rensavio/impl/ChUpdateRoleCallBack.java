/*
 * Callback for CHSdk.updateLevel that only logs success or failure; the failure message itself is
 * not logged.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.chsdk.api.UpdateRoleCallBack;

final class ChUpdateRoleCallBack implements UpdateRoleCallBack {
	public void success() {
		LogUtil.log("updateLevel success");
	}

	public void failed(String message) {
		LogUtil.log("updateLevel failed");
	}
}
