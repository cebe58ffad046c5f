/*
 * Turns exit-dialog result codes from the SDK into one exitViewOnFinish call on the adapter's
 * callback; any code not matched by a case makes no call.
 */
package cn.rensavio.impl;

import com.cd.ll.game.sdk.SDKCallBackListener;

class ExitCallBack
    implements SDKCallBackListener
{

    final LiulianSdkImpl adapter;

    ExitCallBack(LiulianSdkImpl sdkImpl)
    {
        adapter = sdkImpl;
    }

    public void callBack(int code, String message)
    {
        switch(code)
        {
        default:
            return;

        case 242:
            adapter.callBack.exitViewOnFinish("\u7EE7\u7EED\u6E38\u620F", -1);
            return;

        case 241:
            break;

        case 243:
            break;
        }
        // Reached only by codes 241 and 243, which break out of the switch; code 242 has already
        // sent -1.
        adapter.callBack.exitViewOnFinish("\u6E38\u620F\u9000\u51FA", 0);
        return;
    }
}
