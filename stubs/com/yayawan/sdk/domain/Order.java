// Stand-in for the Yayawan channel SDK's order (com.yayawan), not the project's code.
package com.yayawan.sdk.domain;

public class Order {
	public String id;
	public String goods;
	public Long money;
	public String ext;
}
