/*
 * Runs on a worker thread to report role data with the login duration in whole seconds under the
 * "dangle" tag, then sets PhoneInfoUtil.isFirst and drains its own Looper so the thread can end.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DangleReportTask implements Runnable {
    final DownjoyChannel sdk;
    final Activity activity;
    final CommonSdkExtendData data;

    DangleReportTask(DownjoyChannel sdk, Activity activity, CommonSdkExtendData data) {
        this.sdk = sdk;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Looper.prepare throws if this thread already has a Looper, so the task needs a thread of
        // its own and not the main thread.
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis();
        long loginConsume = currentTimeMillis - DownjoyChannel.loginStartTime;
        ExtendDataReporter.getInstance(activity).report(DownjoyChannel.userId, data, "" + loginConsume / 1000, "dangle");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
