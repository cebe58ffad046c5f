/*
 * Receives the XDwan server-choice callback for an extend-data submission and only logs its state
 * with "sendSdkData". No result is passed on.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.xdwan.gamesdk.init.ChooseSerCallBackListener;

class SerInfoCallback implements ChooseSerCallBackListener {
    final XDwanExtendDataRunnable outer;

    SerInfoCallback(final XDwanExtendDataRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void callback(int state) {
        LogUtil.log(state, "sendSdkData");
    }
}
