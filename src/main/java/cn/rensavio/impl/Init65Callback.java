/*
 * Relays the channel manager's init outcome to the game's CommonSdkCallBack: success reports code
 * 0 and failure reports code -1, each with a fixed message, while the manager's own text only goes
 * to the log.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.android.fanyue.sdk.apiinterface.InitCallBack;

class Init65Callback
implements InitCallBack {
    final CommonSdkCallBack callBack;
    final CommonSdkImpl65 owner;

    Init65Callback(CommonSdkImpl65 commonSdkImpl65, CommonSdkCallBack commonSdkCallBack) {
        this.owner = commonSdkImpl65;
        this.callBack = commonSdkCallBack;
    }

    public void initSuccess(String string) {
        LogUtil.log("" + string);
        this.callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
    }

    public void initFaile(String string) {
        LogUtil.log("" + string);
        this.callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25", -1);
    }
}
