/*
 * Supplies the server id from the CommonSdkExtendData given at construction to the GameServer
 * interface, and logs it on every call.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;

import com.immomo.gamesdk.api.GameServer;

class MomoGameServer implements GameServer {
	final MomoSdk impl;
	final CommonSdkExtendData data;

	MomoGameServer(MomoSdk momoSdk, CommonSdkExtendData extendData) {
		this.impl = momoSdk;
		this.data = extendData;
	}

	@Override
	public String gameServer() {
		LogUtil.log("submitExtendData.gameServer = " + data.getServceId());
		return this.data.getServceId();
	}
}
