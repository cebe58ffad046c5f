/*
 * Reports the extended data for the "sogou" channel on a worker thread, using the user id and
 * login time kept in SogouSdkAdapter's static fields, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SogouLoginSubmitTask implements Runnable {
    final SogouSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    SogouLoginSubmitTask(SogouSdkAdapter sogamesdk, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = sogamesdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // seconds elapsed since login
        long l = System.currentTimeMillis() - SogouSdkAdapter.loginTimeMillis;
        ExtendDataReporter.getInstance(activity).report(SogouSdkAdapter.userId, extendData, (new StringBuilder()).append(l / 1000L).toString(), "sogou");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop means loop only runs messages already due and then returns, so the
        // thread ends once the report call is done.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
