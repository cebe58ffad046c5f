/*
 * Maps YL pay events onto the common pay result through the callback stored by init. Only success
 * reports 0; failure, a pending check and cancel all report -2.
 */
package cn.rensavio.impl;

import com.ylwl.supersdk.callback.YLPayCallBack;

import cn.draritro.commonsdk.util.CallbackUtil;

/**
 * YL支付回调接口
 */
class YlPayListener implements YLPayCallBack {
	final YlSdkAdapter adapter;
	
	YlPayListener(YlSdkAdapter adapter) {
		this.adapter = adapter;
	}
    

    @Override
    public void onPayFailed() {
    	System.out.println("支付失败");
    	CallbackUtil.notifyPayResult(adapter.initCallBack, -2);
    }
    @Override
    public void onPayChecking() {
    	System.out.println("支付检查中");
    	// A payment that is still being checked is reported as a failure, not as pending.
    	CallbackUtil.notifyPayResult(adapter.initCallBack, -2);
    }
    @Override
    public void onPayCancel() {
    	System.out.println("退出支付");
    	CallbackUtil.notifyPayResult(adapter.initCallBack, -2);
    }
	@Override
	public void onPaySuccess() {
		System.out.println("支付成功");
		CallbackUtil.notifyPayResult(adapter.initCallBack, 0);
	}
}
