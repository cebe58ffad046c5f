package cn.rensavio.impl;

import com.lewanduo.sdk.activity.ILewanPayCallBack;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import java.util.TreeMap;

class LewanPayCallback implements ILewanPayCallBack {
	final LewanSdk sdk;

	LewanPayCallback(LewanSdk commonSdk) {
		sdk = commonSdk;
	}

	@Override
	public void onSubmint(TreeMap<String, String> info) {
		LogUtil.log("ILewanPayCallBack $ onSubmint " + info);
		CallbackUtil.notifyPayResult(sdk.callBack, 0);
	}

	@Override
	public void onPaySuccess(TreeMap<String, String> info) {
		LogUtil.log("ILewanPayCallBack $ onPaySuccess " + info);
		CallbackUtil.notifyPayResult(sdk.callBack, 0);
	}

	@Override
	public void onPayFail(TreeMap<String, String> info) {
		LogUtil.log("ILewanPayCallBack $ onPayFail " + info);
		CallbackUtil.notifyPayResult(sdk.callBack, -2);
	}
}
