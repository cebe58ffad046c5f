// Stand-in for the Sogou game center SDK's float menu (com.sogou.gamecenter.sdk.views), not the project's code.
// No view.
package com.sogou.gamecenter.sdk.views;

import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

public class FloatMenu {
	public void setParamsXY(int x, int y) {
	}

	public void setSwitchUserListener(SwitchUserListener listener) {
	}

	public void show() {
	}

	public void hide() {
	}
}
