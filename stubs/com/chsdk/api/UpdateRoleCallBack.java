// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Signature taken from the project's implementer ChUpdateRoleCallBack.
package com.chsdk.api;

public interface UpdateRoleCallBack {
	void success();
	void failed(String message);
}
