/*
 * Receives the outcome of the ajb SDK exit that AjbSdkAdapter.release requests; both the success
 * and failure handlers are empty, so the outcome is ignored.
 */
package cn.rensavio.impl;

import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.net.NetMessage;

class AjbExitCallback implements GameInterface.GameExitCallback {
	final AjbSdkAdapter adapter;
	AjbExitCallback(AjbSdkAdapter adapter){
		this.adapter =adapter;
	}

	@Override
	public void onSeccuss() {
	}

	@Override
	public void onFail(NetMessage msg) {
	}

}
