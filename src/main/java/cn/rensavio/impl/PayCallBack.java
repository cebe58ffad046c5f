/*
 * Maps payment result codes from the SDK onto notifyPayResult: 223 reports 0, and 221 and 222 both
 * report -2. Every other code falls to default, and no result is sent for it.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.cd.ll.game.sdk.SDKCallBackListener;

class PayCallBack
    implements SDKCallBackListener
{

    final LiulianSdkImpl adapter;

    PayCallBack(LiulianSdkImpl sdkImpl)
    {
        adapter = sdkImpl;
    }

    public void callBack(int code, String message)
    {
        switch(code)
        {
        case 221:
            CallbackUtil.notifyPayResult(adapter.callBack, -2);
            break;

        case 222:
            CallbackUtil.notifyPayResult(adapter.callBack, -2);
            break;

        case 223:
            CallbackUtil.notifyPayResult(adapter.callBack, 0);
            break;

        default:
            break;
        }
    }
}
