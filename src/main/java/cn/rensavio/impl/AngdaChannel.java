/*
 * Reuses NiuSdkAdapter and changes only its channel field, set to "angda" here.
 */
package cn.rensavio.impl;

public class AngdaChannel extends NiuSdkAdapter {
	
	public AngdaChannel() {
		this.channel = "angda";
	}
	

}
