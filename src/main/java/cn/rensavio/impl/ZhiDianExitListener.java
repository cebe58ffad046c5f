/*
 * Receives the result of the ZhiDianManager.exit call made by ZhiDianSdkAdapter.release and only
 * logs success or failure; the in-progress callback does nothing.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.zhidian.gamesdk.listener.ILogOutListener;

class ZhiDianExitListener implements ILogOutListener {

    final ZhiDianSdkAdapter outer;

    ZhiDianExitListener(final ZhiDianSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void logouting() {

    }

    @Override
    public void logoutSuccess() {
        LogUtil.log("退出成功");
    }

    @Override
    public void logoutFail() {
        LogUtil.log("退出失败");
    }

}
