// Stand-in for the 49you (sijiu7) SDK's init listener (com.sijiu7.common), not the project's code.
package com.sijiu7.common;

public interface InitListener {
	void Success(String msg);

	void fail(String msg);
}
