// Stand-in for the 49you (sijiu7) SDK's result listener (com.sijiu7.common), not the project's code.
// The project's listeners extend it and call super.onSuccess.
package com.sijiu7.common;

public class ApiListenerInfo {
	public void onSuccess(Object obj) {
	}
}
