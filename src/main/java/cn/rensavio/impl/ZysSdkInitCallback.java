/*
 * Final step of init: turns SdkCenterManger's result code into the game's initOnFinish call,
 * reached through the listener's adapter. Code 0 gives 0 with "初始化成功"; any other code gives -1.
 */
package cn.rensavio.impl;

import cn.draritro.sdk.api.InitCallBack;

import cn.draritro.commonsdk.util.LogUtil;

class ZysSdkInitCallback implements InitCallBack {

    ZysSdkInitCallback(ZysInitListener zysInitListener) {
        this.listener = zysInitListener;
    }

    @Override
    public void callback(int code, String desc) {
        LogUtil.log("code: " + code + " ,desc: " + desc);
        if (code == 0) {
            listener.adapter.callback.initOnFinish("初始化成功", 0);
        } else {
            listener.adapter.callback.initOnFinish("初始化失败", -1);
        }
    }

    final ZysInitListener listener;
}
