/*
 * Reports extended data from its own Looper thread, using the static SinaCommonSdk.userId and the
 * seconds since SinaCommonSdk.loginTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SinaReportTask implements Runnable {
    final SinaCommonSdk owner;
    final Activity activity;

    final CommonSdkExtendData extendData;

    SinaReportTask(SinaCommonSdk owner, Activity context, CommonSdkExtendData extendData) {
        this.owner = owner;
        this.activity = context;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare(); // MessageQueue队列对象
        long time = System.currentTimeMillis() - SinaCommonSdk.loginTime;
        // The elapsed time is sent as a string of whole seconds, cut down from milliseconds, so
        // 2999 ms becomes "2".
        ExtendDataReporter.getInstance(activity).report(SinaCommonSdk.userId, extendData,
                (time / 1000) + "", "sina");
        PhoneInfoUtil.isFirst = true;
        // quitSafely comes first so that the following loop() drains the messages already due and
        // returns instead of waiting forever.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
