/*
 * Reports an initialization result to the parent adapter's callback after logging the code and
 * message: code 0 reports success with 0, and any other code reports failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.sdk.api.InitCallBack;

class SamsungInitCallback implements InitCallBack{

	final SamsungSdkAdapter parentAdapter;

	SamsungInitCallback(SamsungSdkAdapter parent) {
		parentAdapter = parent;
	}

	@Override
	public void callback(int code, String msg) {
		
		LogUtil.log("code: "+code+" ,desc: "+msg);
		
		if(code == 0){
			parentAdapter.callBack.initOnFinish("初始化成功",0);
		} else {
			parentAdapter.callBack.initOnFinish("初始化失败",-1);
		}
		
	}
	
}
