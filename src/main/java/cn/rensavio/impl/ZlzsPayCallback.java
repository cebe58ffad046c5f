package cn.rensavio.impl;

import com.igamecool.sdk.callback.IGSDKPayCallback;

import cn.draritro.commonsdk.util.CallbackUtil;

class ZlzsPayCallback implements IGSDKPayCallback {

    ZlzsPayCallback(ZlzsSdkAdapter zlzsSdkAdapter) {
        this.adapter = zlzsSdkAdapter;
    }

    @Override
    public void onPayFinish(int result, String msg) {
       if(result==0){
           CallbackUtil.notifyResult(adapter.callback,0);
       }else{
           CallbackUtil.notifyResult(adapter.callback,-2);
       }
    }

    final ZlzsSdkAdapter adapter;
}
