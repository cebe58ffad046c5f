/*
 * Maps AnquGameSDK pay results to the common pay result. Code 2 gives 0, and codes -50 and -1 both
 * give -2. Any other code, along with its PayArgs, is ignored, so no result is sent for it.
 */
package cn.rensavio.impl;

import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;

import cn.draritro.commonsdk.util.CallbackUtil;

class AnquPayCallback implements AnquCallbackListener<PayArgs> {

    final AnquSdkAdapter adapter;

    AnquPayCallback(AnquSdkAdapter anquSdkAdapter) {
        adapter = anquSdkAdapter;
    }

    @Override
    public void callback(int code, PayArgs msg) {
        handlePayResult(code, msg);
    }

    public void handlePayResult(int code, PayArgs msg) {
        if (code == 2) {// 支付成功
            CallbackUtil.notifyPayResult(adapter.callBack, 0);
        }
        if(code == -50){//支付失败
            CallbackUtil.notifyPayResult(adapter.callBack, -2);
        }
        if(code == -1){//支付失败
            CallbackUtil.notifyPayResult(adapter.callBack, -2);
        }
    }

}
