// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Signature taken from the project's implementer ChEnterGameCallBack.
package com.chsdk.api;

public interface EnterGameCallBack {
	void success();
	void failed(String message);
}
