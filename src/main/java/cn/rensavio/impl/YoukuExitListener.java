/*
 * Reports the Youku exit result through the adapter's callback. Success gives code 0, and failure
 * gives -1 with the SDK's message appended.
 */
package cn.rensavio.impl;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

/**
 * 优酷退出回调接口
 */
class YoukuExitListener implements YKCallBack {
    final YoukuSdkImpl adapter;

    YoukuExitListener(YoukuSdkImpl adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Bean bean) {
        adapter.callBack.exitViewOnFinish(
                "退出成功", 0);
    }

    @Override
    public void onFailed(String msg) {
        adapter.callBack.exitViewOnFinish(
                "退出失败=" + msg,
                -1);
    }
}
