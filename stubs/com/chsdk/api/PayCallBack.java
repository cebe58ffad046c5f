// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Signature taken from the project's implementer ChPayCallBack.
package com.chsdk.api;

public interface PayCallBack {
	void success(String message);
	void failed(String message);
}
