// Stand-in for the Gfan channel SDK's splash/init listener type (com.mappn.sdk.init), not the project's code.
package com.mappn.sdk.init;

public class InitControl {
	public interface Listener {
	}
}
