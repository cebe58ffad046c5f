/*
 * Sends extended player data on its own thread, together with the static user id, the seconds
 * since the last login and the channel name "bsj".
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataUploader implements Runnable {
    final BsjSdkImpl owner;
    final Activity activity;
    final CommonSdkExtendData extendData;

    ExtendDataUploader(BsjSdkImpl owner, Activity activity, CommonSdkExtendData extendData) {
        this.owner = owner;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper so code that needs one can run here.
        Looper.prepare();
        // For example, a login 125000 ms ago gives 125000, which is reported as "125" seconds.
        long loginTime = System.currentTimeMillis() - BsjSdkImpl.loginTime;
        ExtendDataReporter.getInstance(activity).report(BsjSdkImpl.userId, extendData, loginTime / 1000 + "",
                "bsj");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop() lets loop() handle only the messages already due and then return,
        // so the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
