/*
 * Logs each Youku pay result and reports it through CallbackUtil on the adapter's callback, with 0
 * for success and -2 for failure.
 */
package cn.rensavio.impl;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

/**
 * 优酷支付回调接口
 */
class YoukuPayListener implements YKCallBack {
    final YoukuSdkImpl adapter;

    YoukuPayListener(YoukuSdkImpl adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Bean bean) {
        LogUtil.log(
                bean.toString() + "=pay success");

        CallbackUtil.notifyPayResult(
                adapter.callBack, 0);
    }

    @Override
    public void onFailed(String msg) {
        // The failure message is logged through toString, so msg must be non-null here.
        LogUtil.log(
                msg.toString() + "=pay failed");

        CallbackUtil.notifyPayResult(
                adapter.callBack, -2);
    }
}
