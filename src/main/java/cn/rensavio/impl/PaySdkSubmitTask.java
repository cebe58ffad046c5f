/*
 * Reports the extended data for the "syzj" channel on a worker thread, using the user id and login
 * time that PaySdkSwitchCallback stores in PaySdkAdapter's static fields. A login must succeed
 * first for the id and the elapsed seconds to match it.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class PaySdkSubmitTask implements Runnable {
    final PaySdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    PaySdkSubmitTask(PaySdkAdapter paysdk, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = paysdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // seconds elapsed since login
        long l = System.currentTimeMillis() - PaySdkAdapter.loginTimeMillis;
        ExtendDataReporter.getInstance(activity).report(PaySdkAdapter.userId, extendData, (new StringBuilder()).append(l / 1000L).toString(), "syzj");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
