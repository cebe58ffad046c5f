/*
 * Runnable run on a worker thread that reports extended data with AnzhiSdkAdapter's static userId
 * and login time, then hands the result of sdk.buildExtendJson for the same data to
 * subGameInfoInner.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import cn.draritro.commonsdk.api.ExtendDataReporter;

class ReportTask implements Runnable {
    final Activity activity;
    final AnzhiSdkAdapter sdk ;
    final CommonSdkExtendData extendData;

    ReportTask(AnzhiSdkAdapter sdkAdapter, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = sdkAdapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long l = System.currentTimeMillis() - AnzhiSdkAdapter.loginTime;
        ExtendDataReporter.getInstance(activity).report(AnzhiSdkAdapter.userId, extendData, l / 1000 + "", "anzhi");
        // Runs after the shared report, so the adapter's own submission comes second on the same
        // thread.
        sdk.anzhiSdk.subGameInfoInner(sdk.buildExtendJson(extendData));
        PhoneInfoUtil.isFirst = true;

        Looper.myLooper().quitSafely();
        Looper.loop();
    }

}
