/*
 * Reuses UcSdkImpl's behaviour, with the constructor setting only the channel field to "wandou".
 */
package cn.rensavio.impl;

public class WandouSdk extends UcSdkImpl {

	public WandouSdk() {
		this.channel = "wandou";
	}
}
