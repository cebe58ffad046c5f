package cn.rensavio.impl;

import com.weibo.game.sdk.callback.SinaGameCallBack;

import cn.draritro.commonsdk.util.CallbackUtil;

class SinaPayCallback implements SinaGameCallBack {
    final SinaCommonSdk owner;

    SinaPayCallback(SinaCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int status, Object obj) {
        switch (status) {
            case 0:
                CallbackUtil.payFinish(owner.callBack, -2);
                break;
            case 1:
                CallbackUtil.payFinish(owner.callBack, 0);
                break;
            case 2:
                CallbackUtil.payFinish(owner.callBack, -2);
                break;
            case 3:
                CallbackUtil.payFinish(owner.callBack, -2);
                break;
            case 4:
                CallbackUtil.payFinish(owner.callBack, -2);
                break;
            default:
                break;
        }
    }

}
