/*
 * When the SDK confirms exit, tells the game through exitViewOnFinish with code 0.
 */
package cn.rensavio.impl;

import com.nearme.game.sdk.callback.GameExitCallback;

class OppoExitCallback implements GameExitCallback {
    final OppoCommonSdk owner;

    OppoExitCallback(OppoCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void exitGame() {
        owner.callBack.exitViewOnFinish("游戏退出", 0);
    }

}
