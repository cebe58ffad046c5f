/*
 * Maps the Weibo SDK's pay status to the game callback: status 1 sends 0 for success; statuses 0,
 * 2, 3 and 4 send -2; any other status sends nothing, so the game gets no result. obj is ignored.
 */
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
                CallbackUtil.notifyPayResult(owner.callBack, -2);
                break;
            case 1:
                CallbackUtil.notifyPayResult(owner.callBack, 0);
                break;
            case 2:
                CallbackUtil.notifyPayResult(owner.callBack, -2);
                break;
            case 3:
                CallbackUtil.notifyPayResult(owner.callBack, -2);
                break;
            case 4:
                CallbackUtil.notifyPayResult(owner.callBack, -2);
                break;
            default:
                break;
        }
    }

}
