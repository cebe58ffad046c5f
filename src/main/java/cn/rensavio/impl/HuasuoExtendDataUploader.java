/*
 * Sends one role-data report on its own thread. It uses NiuSdkAdapter's static roleId, the owner's
 * channel tag and the whole seconds since NiuSdkAdapter.loginTime. NiuSdkAdapter starts it only
 * after roleId is non-empty.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** huasuo 渠道上报角色数据的后台线程。 */
class HuasuoExtendDataUploader implements Runnable {

    /** 外层 NiuSdkAdapter 的引用。 */
    final NiuSdkAdapter owner;
    /** 当前Activity引用。 */
    final Activity activity;
    /** 角色扩展数据。 */
    final CommonSdkExtendData extendData;

    /**
     * 构造角色数据上报线程。
     *
     * @param sdk 所属的外层 NiuSdkAdapter
     * @param activity 当前Activity
     * @param extendData 角色扩展数据
     */
    HuasuoExtendDataUploader(NiuSdkAdapter sdk, Activity activity, CommonSdkExtendData extendData) {
        owner = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    /** 后台线程执行角色数据上报。 */
    @Override
    public void run() {
        // Prepares a Looper so that Handlers made during the report can attach. Elapsed
        // milliseconds are then divided by 1000, so 5,999 ms is sent as "5".
        Looper.prepare();
        // 计算距离登录的时长
        long delayTime = System.currentTimeMillis() - NiuSdkAdapter.loginTime;
        // 上报角色数据到渠道服务器
        ExtendDataReporter.getInstance(activity).report(NiuSdkAdapter.roleId, extendData, delayTime / 1000 + "", owner.channel);
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
