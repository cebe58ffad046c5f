/*
 * Reports the seconds from login to game entry, records game entry with the PPTV plug agent, then
 * starts a follow-up task on a new thread.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.pptv.vassdk.plug.agent.PptvVasPlugAgent;

class PptvEnterGameTask implements Runnable {
    final PptvSdk sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    PptvEnterGameTask(PptvSdk sdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long endTime = System.currentTimeMillis();
        // Milliseconds since the login start time stored statically on PptvSdk.
        long dt = endTime - PptvSdk.loginStartTime;
        // Integer division truncates to whole seconds, so 65300 ms is sent as "65".
        ExtendDataReporter.getInstance(activity).report(PptvSdk.userId, extendData, "" + dt / 1000, "pptv");
        PptvVasPlugAgent.getInstance().statisticEnterGame(activity);
        // The follow task receives this task and so shares its sdk, activity and extend data.
        new Thread(new PptvEnterGameFollowTask(this)).start();
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
