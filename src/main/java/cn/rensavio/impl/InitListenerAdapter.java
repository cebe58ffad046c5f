package cn.rensavio.impl;

import cn.ewan.supersdk.open.SuperInitListener;

/** 初始化监听器，委托给外层回调对象处理初始化结果。 */
class InitListenerAdapter implements SuperInitListener {

    /** 外层 EwanSdk 的引用，用于传递初始化结果。 */
    final EwanSdk owner;

    /**
     * 构造初始化适配器。
     *
     * @param sdk 所属的外层 EwanSdk
     */
    InitListenerAdapter(EwanSdk sdk) {
        owner = sdk;
    }

    /** ewan SDK 初始化成功时的回调。 */
    @Override
    public void onSuccess() {
        // 通过回调通知调用者初始化成功
        owner.callBack.initOnFinish("初始化成功", 0);
    }

    /** ewan SDK 初始化失败时的回调。 */
    @Override
    public void onFail(String msg) {
        // 通过回调通知调用者初始化失败
        owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }

}
