package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.jiubang.game2324.InitCallBack;

/** game2324 初始化回调，根据结果回调外层初始化结果。 */
class InitCallbackAdapter implements InitCallBack {

    /** 外层 Game2324Sdk 的引用。 */
    final Game2324Sdk owner;
    /** 渠道回调接口，用于通知外层初始化结果。 */
    final CommonSdkCallBack callBack;

    /**
     * 构造初始化回调。
     *
     * @param sdk 所属的外层 Game2324Sdk
     * @param commonSdkCallBack 渠道回调接口
     */
    InitCallbackAdapter(Game2324Sdk sdk, CommonSdkCallBack commonSdkCallBack) {
        owner = sdk;
        callBack = commonSdkCallBack;
    }

    /** 初始化结果回调。 */
    @Override
    public void callback(int code) {
        if (code == 1) {
            // 初始化成功
            callBack.initOnFinish("初始化成功", 0);
        } else {
            // 初始化失败
            callBack.initOnFinish("初始化失败", -1);
        }
    }
}
