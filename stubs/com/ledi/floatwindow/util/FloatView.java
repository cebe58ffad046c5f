// Stand-in for the Ledi channel SDK's float view listener type (com.ledi.floatwindow.util), not the project's code.
package com.ledi.floatwindow.util;

public class FloatView {
	public interface KeyBackListener {
		void onClickBack(boolean isMobileOn);
	}
}
