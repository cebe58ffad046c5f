/*
 * Reports the GP SDK's payment outcome through CallbackUtil: error code 0 reports status 0, while
 * a null result or any other code prints a failure message and reports -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.IGPPayObsv;

class PayObserver implements IGPPayObsv {
    final ChachaSdkImpl owner;

    PayObserver(ChachaSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onPayFinish(GPPayResult result) {
        if(result == null) {
            System.out.println("充值失败");
            CallbackUtil.notifyPayResult(owner.callBack, -2);
        } else {
            // Only code 0 counts as paid; every other value falls to the failure branch.
            switch(result.mErrCode) {
                case 0:
                    CallbackUtil.notifyPayResult(owner.callBack, 0);
                    break;
                default:
                    System.out.println("充值失败");
                    CallbackUtil.notifyPayResult(owner.callBack, -2);
                    break;
            }
        }
    }
}
