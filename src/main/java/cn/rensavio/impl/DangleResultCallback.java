/*
 * Maps the channel's payment result code onto the common pay status. 2000 becomes 0, and 2001 and
 * 2002 both become -2. Any other code produces no notification, so the game only hears about these
 * three outcomes.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.downjoy.CallbackListener;

class DangleResultCallback implements CallbackListener<String> {

    final DownjoyChannel sdk;

    DangleResultCallback(DownjoyChannel sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int code, String result) {
        handleResult((int) code, result);

    }

    /**
     * Dangle支付结果回调
     */
    public void handleResult(int code, String result) {
        if (code == 2000) {
            CallbackUtil.notifyPayResult(sdk.callBack, 0);
        } else if (code == 2001) {
            CallbackUtil.notifyPayResult(sdk.callBack, -2);
        } else if (code == 2002) {
            CallbackUtil.notifyPayResult(sdk.callBack, -2);
        }

    }
}
