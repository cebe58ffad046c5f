/*
 * Maps the SDK's payment result code onto the adapter. Code 1 reports 0, codes -1 (started) and 5
 * (completed) only log, and any other code reports -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.muzhiwan.sdk.core.callback.MzwPayCallback;
import com.muzhiwan.sdk.service.MzwOrder;

class MuzhiwanPayCallback extends MzwPayCallback {
	
	final MuzhiwanSdkAdapter adapter;
	
	MuzhiwanPayCallback(MuzhiwanSdkAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onResult(int result, MzwOrder arg1) {
		LogUtil.log("支付结果:" + result + "_order:" + arg1);
		/**
		 * 支付结果
		 * 发起支付-1
		 * 支付完成5
		 * 支付成功1
		 * 其他为支付失败
		 */
		switch (result) {
		case -1:
			LogUtil.log("支付发起");
			break;
		// Completed is not counted as success; only code 1 notifies the adapter of success.
		case 5:
			LogUtil.log("支付完成");
			break;
		case 1:
			LogUtil.log("支付成功");
			adapter.notifyPayResult(0);
			break;
		default:
			LogUtil.log("支付失败");
			adapter.notifyPayResult(-1);
			break;
		}
	}

}
