/*
 * Maps payment results to the game's pay callback using only the second argument: 1 and 2 report
 * 0, 3 reports -2, and any other value reports nothing. All four arguments are logged first.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.unicom.dcLoader.Utils;

class UnipayPayListener implements Utils.UnipayPayResultListener {

    final UnipayChannel channel;

    UnipayPayListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void PayResult(String sucess, int payCode, int pcode, String supDesc) {
        LogUtil.log("arg0 = " + sucess);
        LogUtil.log("arg1 = " + payCode);
        LogUtil.log("arg2 = " + pcode);
        LogUtil.log("arg3 = " + supDesc);
        switch (payCode) {
            case 3:
                CallbackUtil.notifyPayResult(channel.callBack, -2);
                break;
            case 1:
                CallbackUtil.notifyPayResult(channel.callBack, 0);
                break;
            case 2:
                CallbackUtil.notifyPayResult(channel.callBack, 0);
                break;
            // Unlisted codes leave the game without a pay result.
            default:
                break;
        }
    }

}
