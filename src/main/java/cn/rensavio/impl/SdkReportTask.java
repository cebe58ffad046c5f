/*
 * Reports extended role data for the bridge's logged-in user along with how many seconds have
 * passed since login started, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SdkReportTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final SdkCenterBridge sdkBridge;

    SdkReportTask(SdkCenterBridge sdkCenterBridge, Activity activity, CommonSdkExtendData extendData) {
        this.sdkBridge = sdkCenterBridge;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // prepare throws if this thread already has a looper, so the task needs a thread of its
        // own. Calling quitSafely before loop makes loop return once pending messages are handled.
        Looper.prepare();
        long logintime = (System.currentTimeMillis() - SdkCenterBridge.loginStartMillis) / 1000L;
        ExtendDataReporter.getInstance(this.activity).report(SdkCenterBridge.userId, this.extendData, "" + logintime, "zysc");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
