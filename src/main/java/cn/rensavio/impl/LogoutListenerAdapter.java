/*
 * Forwards the ewan platform's two exit callbacks to the common callback. Both call SuperPlatform
 * exit with the static EwanSdk.activity and then report exitViewOnFinish with code 0. Only the
 * message tells the two paths apart.
 */
package cn.rensavio.impl;

import cn.ewan.supersdk.open.SuperLogoutListener;
import cn.ewan.supersdk.open.SuperPlatform;

/** 登出适配器，处理 ewan 平台的退出回调。 */
class LogoutListenerAdapter implements SuperLogoutListener {

    /** 外层 EwanSdk 的引用。 */
    final EwanSdk owner;

    /**
     * 构造登出适配器。
     *
     * @param sdk 所属的外层 EwanSdk
     */
    LogoutListenerAdapter(EwanSdk sdk) {
        owner = sdk;
    }

    /** 需要游戏弹出自带退出确认框时的回调。 */
    @Override
    public void onGamePopExitDialog() {
        // 调用平台退出并通知外层
        SuperPlatform.getInstance().exit(EwanSdk.activity);
        owner.callBack.exitViewOnFinish("弹出游戏自带的退出确认框", 0);
    }

    /** 游戏退出回调。 */
    @Override
    public void onGameExit() {
        // 调用平台退出并通知外层
        SuperPlatform.getInstance().exit(EwanSdk.activity);
        owner.callBack.exitViewOnFinish("游戏退出", 0);
    }

}
