/*
 * Reuses YuewanSdkAdapter, with the constructor setting the inherited channel to "moli".
 */
package cn.rensavio.impl;

public class MoliSdkImpl extends YuewanSdkAdapter {

	public MoliSdkImpl() {
		channel="moli";
	}
}
