package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.xdwan.gamesdk.init.InitCallBackListener;

class XDwanInitCallback implements InitCallBackListener {

    final XDwanSdkAdapter outer;
    final CommonSdkCallBack callBack;

    XDwanInitCallback(final XDwanSdkAdapter outer, final CommonSdkCallBack callBack) {
        this.outer = outer;
        this.callBack = callBack;
    }

    @Override
    public void callback(int code, String message) {
        LogUtil.log(message, "init");
        switch (code) {
            case 0:
                callBack.initOnFinish("初始化失败", -1);
                break;
            case 1:
                callBack.initOnFinish("初始化成功", 0);
                break;

            default:

                break;
        }
    }
}
