package cn.rensavio.impl;

import com.release.sdk.listener.GSYLoginOutListener;

/** GSY SDK账号登出回调监听器，通知外层切换账号成功。 */
class GsyLoginOutCallback implements GSYLoginOutListener {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /**
     * 构造登出回调。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     */
    GsyLoginOutCallback(GsySdkAdapter sdk) {
        owner = sdk;
    }

    /** 账号登出成功时的回调。 */
    @Override
    public void loginOutSuccess(String msg) {
        // 通知外层切换账号成功
        owner.callBack.ReloginOnFinish("切换账号成功", 0);
    }

    /** 账号登出失败时的回调。 */
    @Override
    public void loginOutFail(String msg) {
    }
}
