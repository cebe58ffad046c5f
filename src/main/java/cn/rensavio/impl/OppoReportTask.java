/*
 * Runs on a worker thread. It first passes the game info to owner.reportUserGameInfo, then reports
 * extended data with owner.ssoId and the seconds since OppoCommonSdk.loginStartTime, and finally
 * sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class OppoReportTask implements Runnable {
    final OppoCommonSdk owner;
    final Activity activity;
    final CommonSdkExtendData extendData;

    OppoReportTask(OppoCommonSdk owner, Activity context,
                   CommonSdkExtendData extendData) {
        this.owner = owner;
        this.activity = context;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Looper.prepare throws if this thread already has a Looper, so this task cannot run on
        // the main thread.
        Looper.prepare();
        long time = System.currentTimeMillis() - OppoCommonSdk.loginStartTime;
        owner.reportUserGameInfo(activity, extendData);
        ExtendDataReporter.getInstance(activity).report(owner.ssoId, extendData,
                (time / 1000) + "", "oppo");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop() makes loop() handle only the messages already due and then
        // return, so the thread does not block.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
