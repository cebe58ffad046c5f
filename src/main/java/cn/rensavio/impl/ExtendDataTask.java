/*
 * Runs on a worker thread to report extended game data for the GuangSu channel, tagged "gs" with
 * the channel's user id and the whole seconds since login started, and sends nothing when the uid
 * is missing or the data is null.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataTask implements Runnable {
    final CommonSdkExtendData extendData;
    final GuangSuChannel channel;
    final Activity activity;

    ExtendDataTask(GuangSuChannel guangSuChannel, CommonSdkExtendData commonSdkExtendData, Activity activity) {
        this.channel = guangSuChannel;
        this.extendData = commonSdkExtendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Milliseconds since login() stamped the time; cut to whole seconds below, so 2500 ms is
        // sent as "2".
        long currentTimeMillis = System.currentTimeMillis() - GuangSuChannel.loginStartTime;
        if (!(this.channel.userInfo == null || TextUtils.isEmpty(this.channel.userInfo.getUid()))) {
            if (this.extendData != null) {
                ExtendDataReporter.getInstance(this.activity).report(this.channel.userInfo.getUid(), this.extendData, "" + (currentTimeMillis / 1000), "gs");
            }
        }
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop() lets loop() return once due messages are handled, so the thread
        // ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
