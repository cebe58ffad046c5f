/*
 * Worker task that, when CommonBackLoginInfo holds a non-empty userId and data is given, reports
 * seconds since YoukuSdkImpl.loginStartTime for that user under "yk", then sets
 * PhoneInfoUtil.isFirst to true either way.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 优酷在线时长上报任务
 */
class YoukuTimeReportTask implements Runnable {
    final YoukuSdkImpl adapter;
    final CommonSdkExtendData data;
    final Activity activity;

    YoukuTimeReportTask(YoukuSdkImpl adapter,
                        CommonSdkExtendData extendData,
                        Activity activity) {
        this.adapter = adapter;
        this.data = extendData;
        this.activity = activity;
    }

    public void run() {
        // Gives this thread a Looper; prepare throws if one already exists, so use a fresh thread.
        Looper.prepare();

        long loginEndTime = System.currentTimeMillis();
        // Integer division below truncates, so 59,999 ms is reported as "59".
        long time = loginEndTime - YoukuSdkImpl.loginStartTime;

        if ((!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
                && (this.data != null)) {
            ExtendDataReporter.getInstance(activity)
                    .report(
                            CommonBackLoginInfo.getInstance().userId, this.data,
                            (time / 1000L + ""), "yk");
        }
        PhoneInfoUtil.isFirst = true;
        // Quit is requested before loop(), so loop() returns after handling messages already due.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
