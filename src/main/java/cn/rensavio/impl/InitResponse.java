/*
 * Handles BDGameSDK init results for BaiduChannel. Result 0 reports success and then starts
 * AnnouncementDelayTask, which later asks the handler to fetch announcement info. Every other
 * code, including -1, reports failure with -1.
 */
package cn.rensavio.impl;

import com.baidu.gamesdk.IResponse;

class InitResponse implements IResponse<Void> {
    final BaiduChannel owner;

    InitResponse(BaiduChannel baiduChannel) {
        this.owner = baiduChannel;
    }

    @Override
    public void onResponse(int resultCode, String resultDesc, Void extraData) {
        handleInitResult(resultCode, resultDesc, extraData);
    }

    public void handleInitResult(int resultCode, String resultDesc,
                                 Void extraData) {
        switch (resultCode) {
            case 0:// 初始化成功
                owner.callBack.initOnFinish("初始化成功", 0);
                // 延迟
                new Thread(new AnnouncementDelayTask(this)).start();
                break;
            case -1:// 初始化失败
            default:
                owner.callBack.initOnFinish("初始化失败", -1);
        }

    }
}
