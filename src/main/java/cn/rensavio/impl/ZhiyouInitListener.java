/*
 * Relays Zhiyou init and account-switch events to the common callback. Init result 1 reports 0 and
 * result 3 reports -1, while any other code sends nothing. An account switch is reported through
 * ReloginOnFinish with code 0.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.zhiyou.common.OmnInitListener;

class ZhiyouInitListener implements OmnInitListener {
    final ZhiyouChannel channel;
    final CommonSdkCallBack callBack;

    ZhiyouInitListener(ZhiyouChannel zhiyouChannel, CommonSdkCallBack commonSdkCallBack) {
        this.channel = zhiyouChannel;
        this.callBack = commonSdkCallBack;
    }

    @Override
    public void onFinished(int resultCode) {
        if (resultCode == 1) {
            //初始化成功
            callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
        } else if (resultCode == 3) {
            //初始化失败
            callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25", -1);
        }
    }

    @Override
    public void onSwitchAccount() {
        callBack.ReloginOnFinish("\u5207\u6362\u8d26\u53f7\u6210\u529f", 0);
    }
}
