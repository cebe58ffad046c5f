/*
 * Reports a finished YL exit as code 0 through the callback stored by init.
 */
package cn.rensavio.impl;

import com.ylwl.supersdk.callback.YLExitCallBack;

class YlExitListener implements YLExitCallBack{
	final YlSdkAdapter adapter;
	   YlExitListener(YlSdkAdapter adapter){
	       this.adapter = adapter;
	   }
	    @Override
	    public void onExit() {
			adapter.initCallBack.exitViewOnFinish("游戏退出", 0);
	    }
}
