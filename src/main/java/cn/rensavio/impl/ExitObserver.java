/*
 * Maps the GP SDK's exit result code to the common exit callback: codes 1 and 6 report a quit with
 * status 0, code 7 reports continuing with status -1, and every other code sends nothing.
 */
package cn.rensavio.impl;

import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.IGPExitObsv;

class ExitObserver implements IGPExitObsv {
    final ChachaSdkImpl owner;

    ExitObserver(ChachaSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onExitFinish(GPExitResult result) {
        switch (result.mResultCode) {
            case 1:
                owner.callBack.exitViewOnFinish("游戏退出", 0);
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            default:
                break;

            case 6:
                owner.callBack.exitViewOnFinish("游戏退出", 0);
                break;

            case 7:
                owner.callBack.exitViewOnFinish("继续游戏", -1);
        }
    }
}
