/*
 * Sends a role's extended data to the reporter with the whole seconds since the SDK's login time,
 * sets the phone-info first flag, then passes the same data to the SDK's submitExtData with type
 * 1.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SjyxExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final SjyxSdkImpl sdk;

    SjyxExtendDataTask(SjyxSdkImpl sdk, Activity activity, CommonSdkExtendData data) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        long loginSpeed = System.currentTimeMillis() - sdk.loginTime;
        ExtendDataReporter.getInstance(activity).report(sdk.userId, extendData, "" + loginSpeed / 1000l, "49you");
        PhoneInfoUtil.isFirst = true;
        sdk.submitExtData(activity,1,extendData);
        // Quitting before loop() lets loop() handle messages that are already due and then return,
        // so the thread can finish.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
