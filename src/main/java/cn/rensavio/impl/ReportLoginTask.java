/*
 * Runs on the worker thread that submitExtendData starts. It reports the extended game data
 * together with the seconds since login, and then reports the role to the channel SDK through
 * LiulianSdkImpl.reportGameRole.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ReportLoginTask
    implements Runnable
{

    final LiulianSdkImpl adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    ReportLoginTask(LiulianSdkImpl sdkImpl, Activity activity1, CommonSdkExtendData extendData)
    {
        adapter = sdkImpl;
        activity = activity1;
        data = extendData;
    }

    @Override
    public void run()
    {
        // Gives this worker thread its own Looper and message queue.
        Looper.prepare();
        // For 95,400 ms since login, the reported value is "95".
        long l = System.currentTimeMillis() - adapter.loginTime;
        // elapsed time is reported in seconds
        ExtendDataReporter.getInstance(activity).report(CommonBackLoginInfo.getInstance().userId, data, (new StringBuilder(String.valueOf(l / 1000L))).toString(), "ll");
        PhoneInfoUtil.isFirst = true;
        adapter.reportGameRole(activity, data);
        // Quit is requested before loop starts, so loop dispatches only the messages already due
        // and then returns, letting the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
