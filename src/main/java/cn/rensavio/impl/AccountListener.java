/*
 * Receives the account SDK's authorization result for a ZhangyueSdkAdapter: on success it stores
 * the open uid and hands the access token to a ZhangyueLoginRunnable on a new thread, and on
 * failure or error it reports login failure with code -1.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.zhangyue.iReader.account.IAccountProviderListener;

class AccountListener implements IAccountProviderListener {

    final ZhangyueSdkAdapter outer;

    AccountListener(final ZhangyueSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success, String openuid, final String accessToken) {
        if(success){
            outer.uid = openuid;

            LogUtil.log("授权成功，去服务器校验登陆 uid = " + outer.uid);

            // The runnable reads uid back through outer, so the assignment above must come before
            // the thread starts.
            Thread t = new Thread(new ZhangyueLoginRunnable(AccountListener.this, accessToken));
            t.start();
        }else{
            CallbackUtil.loginFailed(outer.activity, outer.callBack, -1);
        }
    }

    @Override
    public void onError(int errorCode) {
        Log.e("LOG", "ERROR:" + errorCode);
        CallbackUtil.loginFailed(outer.activity, outer.callBack, -1);
    }
}
