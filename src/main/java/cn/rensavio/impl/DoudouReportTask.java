/*
 * Reports role data for the "doudou" tag with the whole seconds since DoudouSdk.loginStartTime,
 * from a thread prepared with its own Looper, and then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DoudouReportTask implements Runnable {
    final DoudouSdk sdk;
    final CommonSdkExtendData data;
    final Activity activity;

    DoudouReportTask(DoudouSdk sdk, CommonSdkExtendData data, Activity activity) {
        this.sdk = sdk;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis();
        long loginConsume = (currentTimeMillis - DoudouSdk.loginStartTime);
        // With an empty user id or no data the report is skipped, but the flag reset and the
        // Looper shutdown below still run.
        if (!TextUtils.isEmpty(sdk.userId) && data!=null){
            ExtendDataReporter.getInstance(activity).report(sdk.userId, data, "" + loginConsume / 1000, "doudou");
        }
        PhoneInfoUtil.isFirst=true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
