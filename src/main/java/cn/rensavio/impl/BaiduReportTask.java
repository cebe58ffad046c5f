/*
 * Runnable that reports extended game data for the Baidu channel on its own thread, using the uid
 * and login time that BaiduChannel keeps statically.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import cn.draritro.commonsdk.api.ExtendDataReporter;

class BaiduReportTask implements Runnable {
    final BaiduChannel owner;
    final CommonSdkExtendData extendData;
    final Activity activity;

    BaiduReportTask(BaiduChannel baiduChannel, Activity activity, CommonSdkExtendData extendData) {
        this.owner = baiduChannel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives the worker thread a Looper for any Handler made during report; calling quitSafely
        // before loop lets due messages run, then loop returns.
        Looper.prepare();
        long l = System.currentTimeMillis() - BaiduChannel.loginTime;
        ExtendDataReporter.getInstance(activity).report(BaiduChannel.uid, extendData, l / 1000 + "", "duoku");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
