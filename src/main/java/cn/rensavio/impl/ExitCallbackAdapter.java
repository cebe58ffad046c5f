/*
 * Passes an exit result to the common callback: status 0 stays 0, and any other value becomes 2.
 */
package cn.rensavio.impl;

import cn.draritro.sdk.api.ExitCallBack;

class ExitCallbackAdapter implements ExitCallBack {
    final CommonSdkImpl3k channel;

    ExitCallbackAdapter(CommonSdkImpl3k commonSdkImpl3k) {
        this.channel = commonSdkImpl3k;
    }

    public void onFinish(String str, int i) {
        if (i == 0) {
            // Uses the static callBack on CommonSdkImpl3k, not the stored channel instance.
            CommonSdkImpl3k.callBack.exitViewOnFinish(str, 0);
        } else {
            CommonSdkImpl3k.callBack.exitViewOnFinish(str, 2);
        }
    }
}
