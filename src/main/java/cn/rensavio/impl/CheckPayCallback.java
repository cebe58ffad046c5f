/*
 * Translates the XDwan pay-check state into a result on the adapter's common callback, which it
 * reaches through the pay callback's outer adapter: state 13 reports 0 and state 15 reports -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.xdwan.gamesdk.init.CheckPayCallBackListener;

class CheckPayCallback implements CheckPayCallBackListener{

    final XDwanPayCallback outer;

    CheckPayCallback(final XDwanPayCallback outer) {
        this.outer = outer;
    }

    @Override
    public void callback(int state) {
        // Any other state matches no case, so no result is sent.
        switch (state) {
            case 13: //判断为充值成功
                CallbackUtil.notifyPayResult(outer.outer.callBack, 0);
                break;
            case 15:
                CallbackUtil.notifyPayResult(outer.outer.callBack, -2 );
                break;
        }
    }
}
