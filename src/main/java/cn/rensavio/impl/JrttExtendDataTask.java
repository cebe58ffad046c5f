/*
 * Reports a player's extended data on a worker thread, sending the whole seconds since
 * ToutiaoChannel.lastLoginTime with the tag "jrtt". run() wraps the report in a short-lived
 * Looper.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JrttExtendDataTask implements Runnable{
    
    final ToutiaoChannel channel;

    final Activity activity;
    final CommonSdkExtendData extendData;
    
    JrttExtendDataTask(ToutiaoChannel channel, Activity activity,CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this thread a Looper for the report call. Prepare throws if the thread already
        // owns one.
        Looper.prepare();
        long reliveTime = System.currentTimeMillis() - ToutiaoChannel.lastLoginTime;
        ExtendDataReporter.getInstance(
                activity).report(ToutiaoChannel.appKey, extendData, reliveTime
                        / 1000 + "", "jrtt");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
