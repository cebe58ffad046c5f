/*
 * Reports extended game data once, on a worker thread, tagged with the logged-in user id and the
 * seconds elapsed since the last login began.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZlzsReportTask implements Runnable {

    ZlzsReportTask(ZlzsSdkAdapter zlzsSdkAdapter, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.adapter = zlzsSdkAdapter;
        this.activity = activity;
        this.data = commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Whole seconds since login started, for example 12500 ms becomes "12".
        long delayTime = System.currentTimeMillis() - ZlzsSdkAdapter.loginStartMillis;
        ExtendDataReporter.getInstance(activity).report(ZlzsSdkAdapter.userId, data,
                delayTime / 1000 + "", "zlzs");
        PhoneInfoUtil.isFirst = true;
        // Quit is requested before loop, so loop drains any messages already due and returns,
        // ending the thread.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    final Activity activity;
    final CommonSdkExtendData data;
    final ZlzsSdkAdapter adapter;
}
