/*
 * Reports role data with the whole seconds since FanyueSdk.loginStartTime under the SDK's channel,
 * then passes the server and role to FanyueManager.gameRoleLogin, all on a thread given its own
 * Looper that is quit before looping so run returns.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fanyue.fygamesdk.FanyueManager;

class FanyueReportTask implements Runnable {
    final FanyueSdk sdk;
    final Activity activity;
    final CommonSdkExtendData data;

    FanyueReportTask(FanyueSdk sdk, Activity activity, CommonSdkExtendData data) {
        this.sdk = sdk;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis();
        long loginConsume = (currentTimeMillis - FanyueSdk.loginStartTime);
        ExtendDataReporter.getInstance(activity).report(sdk.userId, data, "" + loginConsume / 1000, sdk.channel);
        FanyueManager manager = FanyueManager.getInstance(activity);
        // parseInt throws NumberFormatException on a non-numeric server id or role level: "12"
        // parses, but "s12" stops the task before isFirst is set.
        manager.gameRoleLogin(Integer.parseInt(data.getServceId()),data.getServceName(),
                data.getRoleId(),data.getRoleName(),Integer.parseInt(data.getRoleLevel()));
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }


}
