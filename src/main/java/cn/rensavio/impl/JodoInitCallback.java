/*
 * Converts the Jodo SDK's init outcome for the common callback: result 0 reports success with code
 * 0, and any other result reports failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.jodo.paysdk.interfaces.InitCallbackListener;

class JodoInitCallback implements InitCallbackListener {
	final JodoSdkAdapter owner;
	final CommonSdkCallBack callBack;

	JodoInitCallback(JodoSdkAdapter adapter, CommonSdkCallBack back) {
		owner = adapter;
		callBack = back;
	}

	public void onSdkInitFinished(int result, String msg) {
		if(result == 0){
			callBack.initOnFinish("初始化成功", 0);
		}else{
			callBack.initOnFinish("初始化失败", -1);
		}
	}

}
