/*
 * Turns the GP SDK's init result into the common initOnFinish callback: error codes 0 and 3 report
 * success with 0, while a null result or any other code reports failure with -1.
 */
package cn.rensavio.impl;

import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.IGPSDKInitObsv;

class InitObserver implements IGPSDKInitObsv {
    final ChachaSdkImpl owner;

    InitObserver(ChachaSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onInitFinish(GPSDKInitResult result) {
        if(result == null) {
            owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
            return;
        }
        switch(result.mInitErrCode) {
            case 0:
            case 3:
                owner.callBack.initOnFinish("初始化成功", 0);
                break;
            case 1:
            case 2:
            default:
                owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
        }
    }
}
