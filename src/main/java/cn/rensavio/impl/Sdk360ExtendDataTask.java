/*
 * Runs on a worker thread to report the time since login and the role's data. The user id comes
 * from the shared login info, and the role is then reported to the 360 SDK as "enterServer".
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

class Sdk360ExtendDataTask implements Runnable {
    final Qihoo360Sdk adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    Sdk360ExtendDataTask(Qihoo360Sdk adapter, Activity activity, CommonSdkExtendData data) {
        this.adapter = adapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Measured from the static login start time and sent in whole seconds, so 4999 ms becomes
        // "4".
        long loginDuration = System.currentTimeMillis()
                - Qihoo360Sdk.loginStartTime;
        ExtendDataReporter
                .getInstance(activity)
                .report(CommonBackLoginInfo.getInstance().userId, data,
                        loginDuration / 1000 + "", "360");
        Qihoo360Sdk.reportRoleData(activity, "enterServer",data);
        Looper.myLooper().quitSafely();
        Looper.loop();

    }
}
