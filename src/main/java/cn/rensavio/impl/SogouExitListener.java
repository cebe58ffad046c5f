/*
 * Exit listener that SogouSdkAdapter.exit passes to the platform. When exit completes, it tells
 * the host through exitViewOnFinish with code 0.
 */
package cn.rensavio.impl;

import android.content.Context;

import com.sogou.gamecenter.sdk.listener.OnExitListener;

class SogouExitListener extends OnExitListener {
    final SogouSdkAdapter adapter;

    SogouExitListener(SogouSdkAdapter sogamesdk, Context context) {
        super(context);
        adapter = sogamesdk;
    }

    public void onCompleted() {
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
