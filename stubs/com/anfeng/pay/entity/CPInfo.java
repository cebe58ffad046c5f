// Stand-in for the AnFeng (anfan) channel SDK's game key holder, not the project's code.
package com.anfeng.pay.entity;

public class CPInfo {
	public CPInfo(String appKey) {
	}
}
