/*
 * When BDGameSDK reports a game exit, this clears the shared static login uid and reports the exit
 * to the game callback with code 0.
 */
package cn.rensavio.impl;

import com.baidu.gamesdk.OnGameExitListener;

class GameExitListener implements OnGameExitListener {
    final BaiduChannel owner;

    GameExitListener(BaiduChannel baiduChannel) {
        this.owner = baiduChannel;
    }

    @Override
    public void onGameExit() {
        BaiduChannel.uid = null;
        owner.callBack.exitViewOnFinish("退出游戏", 0);
    }

}
