/*
 * Runnable that reports extended game data for the Jolo channel on its own thread. It reads
 * JoloChannel's static user id and login start time and tags the report "jolo". It has no null
 * check of its own, so it relies on submitExtendData having checked for a user id first.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JoloExtendDataTask implements Runnable {
    final CommonSdkExtendData extendData;
    final JoloChannel channel;
    final Activity activity;

    JoloExtendDataTask(JoloChannel joloChannel, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.channel = joloChannel;
        this.activity = activity;
        this.extendData = commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis() - JoloChannel.loginStartTime;
        // Integer division drops the fraction, so 59999 ms is sent as "59".
        ExtendDataReporter.getInstance(this.activity).report(JoloChannel.userInfo.getUserId(), this.extendData, "" + (currentTimeMillis / 1000), "jolo");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
