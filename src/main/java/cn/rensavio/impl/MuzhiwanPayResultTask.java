/*
 * Delivers a Muzhiwan pay result to the common callback with the code unchanged;
 * MuzhiwanSdkAdapter.notifyPayResult posts it to the UI thread.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

class MuzhiwanPayResultTask implements Runnable {
	
	final MuzhiwanSdkAdapter adapter;
	final int code;
	
	MuzhiwanPayResultTask(MuzhiwanSdkAdapter adapter, int code){
		this.adapter = adapter;
		this.code = code;
	}
	
	@Override
	public void run() {
		CallbackUtil.notifyPayResult(adapter.callBack, code);
	}
}
