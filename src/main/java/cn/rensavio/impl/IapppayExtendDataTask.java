/*
 * Reports a role's extended data from a background thread, sending the whole seconds elapsed since
 * the SDK's login time, then sets the phone-info first flag and ends the thread's temporary
 * Looper.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class IapppayExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData extendData;
    final IapppaySdkImpl sdk;

    IapppayExtendDataTask(IapppaySdkImpl sdk, Activity activity, CommonSdkExtendData data) {
        super();
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Integer division truncates, so 2500 ms elapsed is sent as "2".
        long loginSpeed = System.currentTimeMillis() - sdk.loginTime;
        ExtendDataReporter.getInstance(activity).report(sdk.userId, extendData, "" + loginSpeed / 1000l, "qixiazi");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
