/*
 * Handles a Zhiyou login result. On code 1 it reads the user data from the SdkProxy singleton,
 * stores its id on the channel, and hands that user data to a HuanliuLoginTask run on the channel
 * activity's UI thread. Code 2 reports login failure 2, and any other code reports -1.
 */
package cn.rensavio.impl;

import android.app.Activity;

import com.zhiyou.common.OmnLoginListener;
import com.zhiyou.common.SdkData;
import com.zhiyou.common.UserData;
import com.zhiyou.proxy.SdkProxy;

import cn.draritro.commonsdk.util.CallbackUtil;

class ZhiyouLoginListener implements OmnLoginListener {
    final ZhiyouChannel channel;
    final Activity activity;

    ZhiyouLoginListener(ZhiyouChannel zhiyouChannel, Activity activity2) {
        this.channel = zhiyouChannel;
        this.activity = activity2;
    }

    @Override
    public void onFinished(int resultCode, String data) {
        if (resultCode == 1) {//登陆成功
            SdkProxy s = SdkProxy.getInstance();
            UserData userData = s.getUserData();
            SdkData sData = s.getSdkData();

            userData.getPlatUid();
            // userId is set before the task is posted, so the task and other channel code can
            // already read it.
            channel.userId = userData.getId();
            userData.getTicket();
            sData.getChannel(); //渠道标识
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // queues it there.
            channel.activity.runOnUiThread(new HuanliuLoginTask(this, userData));

        } else if (resultCode == 2) {
            CallbackUtil.loginFailed(channel.activity, channel.callBack, 2);
        } else { //登陆失败
            CallbackUtil.loginFailed(channel.activity, channel.callBack, -1);
        }
    }
}
