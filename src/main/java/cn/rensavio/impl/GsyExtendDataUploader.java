/*
 * Sends one role-data report on its own thread, tagged "gsy". It uses GsySdkAdapter's shared
 * openId and the whole seconds since GsySdkAdapter.loginTime, and reads both when run executes.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** GSY 上报角色数据的后台线程。 */
class GsyExtendDataUploader implements Runnable {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /** 当前Activity引用。 */
    final Activity activity;

    /** 角色扩展数据。 */
    final CommonSdkExtendData extendData;

    /**
     * 构造GSY角色数据上报线程。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     * @param activity 当前Activity
     * @param extendData 角色扩展数据
     */
    GsyExtendDataUploader(GsySdkAdapter sdk, Activity activity, CommonSdkExtendData extendData) {
        owner = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    /** 后台线程执行角色数据上报。 */
    @Override
    public void run() {
        // Prepares a Looper for this worker thread so that Handlers created during the report can
        // bind to it.
        Looper.prepare();
        // 计算距离登录的时长
        long delayTime = System.currentTimeMillis() - GsySdkAdapter.loginTime;
        // 上报角色数据
        ExtendDataReporter.getInstance(activity).report(GsySdkAdapter.openId, extendData, delayTime / 1000 + "", "gsy");
        PhoneInfoUtil.isFirst = true;
        // Quitting safely before loop lets loop handle messages already queued, then return, so
        // the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
