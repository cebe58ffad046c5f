/*
 * Reports extended player data from a worker thread with its own Looper, sending the user id and
 * whole seconds since LediCommonSdk.loginTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LediReportTask implements Runnable {
    final LediCommonSdk owner;
    final CommonSdkExtendData extendData;

    LediReportTask(LediCommonSdk sdk, CommonSdkExtendData extendData) {
        owner = sdk;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare(); // MessageQueue队列对象
        // The elapsed time is in milliseconds and is cut to whole seconds below, so 90500 ms is
        // sent as "90".
        long time = System.currentTimeMillis() - LediCommonSdk.loginTime;
        ExtendDataReporter.getInstance(owner.activity).report(owner.userId, extendData, (time / 1000) + "", "44755");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
