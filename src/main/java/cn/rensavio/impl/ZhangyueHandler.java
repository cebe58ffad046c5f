/*
 * Turns a message whose obj is the string "ok" into a login success that uses the adapter's uid
 * for both ids, and any other string into login failure -1.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.CallbackUtil;

class ZhangyueHandler extends Handler {
    final ZhangyueSdkAdapter outer;

    ZhangyueHandler(final ZhangyueSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null obj throws NullPointerException here, and a non-String obj throws
        // ClassCastException.
        if(((String)msg.obj).equals("ok")){
            CallbackUtil.loginSuccess(outer.activity, outer.uid, outer.uid, "zhangyue", outer.callBack);
        }else{
            CallbackUtil.loginFailed(outer.activity, outer.callBack, -1);
        }
    }
}
