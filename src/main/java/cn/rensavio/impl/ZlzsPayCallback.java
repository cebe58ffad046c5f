/*
 * Turns the Zlzs payment SDK's finish callback into the common pay-result notification sent to the
 * adapter's callback.
 */
package cn.rensavio.impl;

import com.igamecool.sdk.callback.IGSDKPayCallback;

import cn.draritro.commonsdk.util.CallbackUtil;

class ZlzsPayCallback implements IGSDKPayCallback {

    ZlzsPayCallback(ZlzsSdkAdapter zlzsSdkAdapter) {
        this.adapter = zlzsSdkAdapter;
    }

    @Override
    public void onPayFinish(int result, String msg) {
       // Only result 0 is reported as success (0); every other code becomes -2.
       if(result==0){
           CallbackUtil.notifyPayResult(adapter.callback,0);
       }else{
           CallbackUtil.notifyPayResult(adapter.callback,-2);
       }
    }

    final ZlzsSdkAdapter adapter;
}
