/*
 * Listener for an ActivityAdPage that keeps its BaiduChannel owner; onClose takes no action.
 */
package cn.rensavio.impl;

import com.baidu.gamesdk.ActivityAdPage;

class AdPageListener implements ActivityAdPage.Listener {
    final BaiduChannel owner;

    public void onClose() {
    }

    AdPageListener(BaiduChannel baiduChannel) {
        this.owner = baiduChannel;
    }

}
