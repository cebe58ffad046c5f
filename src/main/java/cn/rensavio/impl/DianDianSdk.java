/*
 * Inherits all behaviour from BaseDianDianSdk and only sets the inherited channel field to
 * "diandian".
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.ChannelSdk;

/**
 * 点点游戏平台
 * 
 */
public class DianDianSdk extends BaseDianDianSdk implements ChannelSdk {
	
	public DianDianSdk(){
		super();
		channel = "diandian";
	}

}
