// Stand-in for the Anqu (diannaoban) channel SDK's pay arguments, not the project's code.
package com.diannaoban.sdk.bean;

public class PayArgs {
	public int amount;
	public String customerorderId;
	public String productname;
	public String body;
}
