/*
 * Handles the GP SDK login result for ChachaSdkImpl. On error code 0 it stores the login uin as
 * the static userId and the account name as userToken, then reports success with both under
 * channel chacha1. A null result or any other code reports a failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPUserObsv;

class UserObserver implements IGPUserObsv {
    final ChachaSdkImpl owner;

    UserObserver(ChachaSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(GPUserResult result) {
        if (result == null) {
            CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
        } else {
            switch (result.mErrCode) {
                case 0:
                    ChachaSdkImpl.userId = GPApiFactory.getGPApi().getLoginUin();
                    owner.userToken = GPApiFactory.getGPApi().getAccountName();
                    CallbackUtil.loginSuccess(owner.activity, ChachaSdkImpl.userId, owner.userToken,
                            "chacha1", owner.callBack);
                    break;
                default:
                    CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
            }
        }
    }
}
