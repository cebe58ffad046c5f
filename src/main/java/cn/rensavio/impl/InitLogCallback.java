/*
 * Logs the state code and description reported when the SDK center manager finishes initialising.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.sdk.api.InitCallBack;

final class InitLogCallback implements InitCallBack {
    InitLogCallback() {
    }

    @Override
    public void callback(int state, String desc) {
        LogUtil.log("code: " + state + " ,desc: " + desc);
    }
}
