/*
 * Reports extended role data for the adapter's logged-in user along with the login duration, then
 * sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZyscReportTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final ZysSdkAdapter zyscSdk;

    ZyscReportTask(ZysSdkAdapter zysSdkAdapter, Activity activity, CommonSdkExtendData extendData) {
        this.zyscSdk = zysSdkAdapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // The looper is prepared and quit before loop runs, so loop returns at once. prepare would
        // throw on a thread that already has a looper.
        Looper.prepare();
        // Elapsed time is cut to whole seconds, so 125400 ms gives 125.
        long logintime = (System.currentTimeMillis() - ZysSdkAdapter.loginStartMillis) / 1000L;
        ExtendDataReporter.getInstance(this.activity).report(ZysSdkAdapter.userId, this.extendData, "" + logintime, "zysc");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
