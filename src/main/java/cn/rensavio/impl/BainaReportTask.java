/*
 * Runnable that reports extended game data for BainaChannel on a worker thread, preparing and then
 * draining a Looper around the report.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import cn.draritro.commonsdk.api.ExtendDataReporter;

class BainaReportTask implements Runnable {
    final BainaChannel owner;
    final CommonSdkExtendData extendData;
    final Activity activity;

    BainaReportTask(BainaChannel bainaChannel, CommonSdkExtendData extendData, Activity context) {
        this.owner = bainaChannel;
        this.extendData = extendData;
        this.activity = context;
    }

    @Override
    public void run() {


        Looper.prepare();
        // The login gap in milliseconds becomes whole seconds as a string, so 125400 ms gives
        // "125".
        long l = System.currentTimeMillis() - BainaChannel.loginTime;
        // The report is skipped when owner.uid is empty or there is no extend data, but isFirst is
        // still reset.
        if (!TextUtils.isEmpty(owner.uid) && extendData != null) {
            ExtendDataReporter.getInstance(activity)
                    .report(owner.uid, extendData, l / 1000 + "", "bn");// 框架自己上报
        }
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();

    }
}
