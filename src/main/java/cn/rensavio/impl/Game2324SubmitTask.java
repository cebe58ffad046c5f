/*
 * Runs on a worker thread to send role data two ways. It reports the extended data with the stored
 * login token, the seconds since login and the channel tag "3g". It then passes role id, name,
 * level and server name to Game2324Manager.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.Game2324Manager;

class Game2324SubmitTask implements Runnable {
    final Game2324Sdk sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    Game2324SubmitTask(Game2324Sdk game2324sdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = game2324sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Looper.prepare throws if this thread already has a Looper, so the task needs a thread
        // that has none.
        Looper.prepare();
        // seconds elapsed since login
        long l = System.currentTimeMillis() - Game2324Sdk.loginTime;
        ExtendDataReporter.getInstance(activity).report(Game2324Sdk.token, extendData, (new StringBuilder()).append(l / 1000L).toString(), "3g");
        PhoneInfoUtil.isFirst = true;
        Game2324Manager.getInstance().submitPlayerInfo(extendData.getRoleId(), extendData.getRoleName(), extendData.getRoleLevel(), extendData.getServceName());
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
