/*
 * Maps the result of the Sina exit dialog to the shared callback. Status 1 reports exiting with
 * code 0, and every other status reports continuing with code -1.
 */
package cn.rensavio.impl;

import android.util.Log;

import com.weibo.game.sdk.callback.SinaGameCallBack;

class SinaExitCallback implements SinaGameCallBack

{
    final SinaCommonSdk owner;

    SinaExitCallback(SinaCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int status, Object obj) {
        switch (status) {
            case 1:
                Log.i("commonsdk", "*********************  退出游戏");
                owner.callBack.exitViewOnFinish("退出游戏", 0);
                break;
            case 3:
                Log.i("commonsdk", "*********************  继续游戏");
                owner.callBack.exitViewOnFinish("继续游戏", -1);
                break;
            // A status other than 1 or 3 is handled the same as 3, so an unknown result keeps the
            // game running.
            default:
                Log.i("commonsdk", "*********************  继续游戏");
                owner.callBack.exitViewOnFinish("继续游戏", -1);
                break;
        }

    }
}
