/*
 * Finishes login on the UI side for the adapter. A message whose what is 200 stores the user id,
 * shows the floating button and reports success. Any other what value reports failure with -1.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.liulian.game.sdk.SdkManager;

class LoginHandler extends Handler
{

    final LiulianSdkImpl adapter;

    LoginHandler(LiulianSdkImpl sdkImpl)
    {
        super();
        adapter = sdkImpl;
    }

    @Override
    public void handleMessage(Message message)
    {
        // 200: login verified by the server
        if(message.what == 200)
        {
            // The id comes from the CommonBackLoginInfo singleton, so it must already be set when
            // message 200 arrives; it is then passed as both id arguments of notifyLoginSuccess.
            adapter.userId = CommonBackLoginInfo.getInstance().userId;
            SdkManager.defaultSDK().showFloatingButton(adapter.currentActivity);
            CallbackUtil.notifyLoginSuccess(adapter.currentActivity, adapter.userId, adapter.userId, adapter.callBack);
            LogUtil.log("\u767B\u9646\u5B8C\u6210\uFF0C\u663E\u793A\u60AC\u6D6E\u7A97");
            return;
        } else
        {
            CallbackUtil.loginFailed(adapter.currentActivity, adapter.callBack, -1);
            return;
        }
    }
}
