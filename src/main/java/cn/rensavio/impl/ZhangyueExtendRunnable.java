/*
 * Runs on a worker thread and reports extend data through ExtendDataReporter under "zhangyue". It
 * sends the outer adapter's uid and the whole seconds since its loginTime as the time value. It
 * prepares a Looper for this thread before reporting and sets PhoneInfoUtil.isFirst afterwards.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZhangyueExtendRunnable implements Runnable {
    final ZhangyueSdkAdapter outer;
    final Activity activity;
    final CommonSdkExtendData extendData;

    ZhangyueExtendRunnable(final ZhangyueSdkAdapter outer, final Activity activity,
                           final CommonSdkExtendData extendData) {
        this.outer = outer;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Integer division truncates: a login 90500 ms ago gives 90.
        long loginedTime = (System.currentTimeMillis() - outer.loginTime) / 1000;
        String timeVerify = "" + loginedTime;
        ExtendDataReporter.getInstance(activity).report(outer.uid, extendData, timeVerify, "zhangyue");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
