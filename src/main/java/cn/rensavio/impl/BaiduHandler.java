/*
 * Runs BDGameSDK UI calls on this handler's looper thread, picking the call by message code. 1234
 * is sent after a login or account switch and shows the float view. 1233 is sent after init and
 * fetches announcement info.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LogUtil;

import com.baidu.gamesdk.BDGameSDK;

class BaiduHandler extends Handler {
    final BaiduChannel owner;

    BaiduHandler(BaiduChannel baiduChannel) {
        this.owner = baiduChannel;
    }

    @Override
    public void handleMessage(Message msg) {
        String name = Thread.currentThread().getName();

        if (msg.what == 1234) {
            // A failing float view is logged and swallowed, so handling this message never throws
            // out of handleMessage.
            try {
                BDGameSDK.showFloatView(owner.activity);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log("showFloatView exception");
            }
        } else if (msg.what == 1233) {
            LogUtil.log("获取公告");
            BDGameSDK.getAnnouncementInfo(owner.activity);
            LogUtil.log("获取公告end");
        }
    }
}
