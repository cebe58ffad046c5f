/*
 * A Runnable that reports role data for the Sdk4399 impl on a background thread. It prepares a
 * Looper first for code that needs one on that thread. When the impl has an account name and
 * extend data is present, it sends the report with the seconds since login, sets the shared first
 * flag, and passes the server id to operateCenter if that exists.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ServerReportTask
implements Runnable {
    final Activity activity;
    final Sdk4399 impl;
    final CommonSdkExtendData extendData;

    ServerReportTask(Sdk4399 sdk4399, CommonSdkExtendData commonSdkExtendData, Activity activity) {
        this.impl = sdk4399;
        this.extendData = commonSdkExtendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        // time since login, reported in seconds
        long l = System.currentTimeMillis() - Sdk4399.loginStartTime;
        if (!TextUtils.isEmpty(this.impl.accountName) && this.extendData != null) {
            // The long division truncates, so 95500 ms since login is sent as "95".
            ExtendDataReporter.getInstance(this.activity).report(this.impl.accountName, this.extendData, "" + l / 1000, "4399");
            PhoneInfoUtil.isFirst = true;
            if (this.impl.operateCenter != null) {
                this.impl.operateCenter.setServer("" + this.extendData.getServceId());
            }
        }
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
