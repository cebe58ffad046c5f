package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class QmyxRoleReportTask implements Runnable {
    final QmyxSdk sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    QmyxRoleReportTask(QmyxSdk sdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        long loginSpeed = System.currentTimeMillis() - QmyxSdk.loginStartTime;
        ExtendDataReporter.getInstance(activity).report(QmyxSdk.userId, extendData, "" + loginSpeed / 1000, "qmyx");
        PhoneInfoUtil.isFirst = true;
    }
}
