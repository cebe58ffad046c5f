/*
 * Reports a login-role event on its own thread to two destinations in order. First it sends the
 * common extend-data report tagged "ewan", with EwanSdk.openId and the seconds since
 * EwanSdk.loginTime. Then it builds an ewan CollectInfo of type loginRole and sends it through
 * SuperPlatform.collectData.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.ewan.supersdk.open.CollectInfo;
import cn.ewan.supersdk.open.SuperCollectRoleData;
import cn.ewan.supersdk.open.SuperPlatform;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** 登录角色数据上传的后台线程，上传角色登录数据到渠道服务器和 ewan 平台。 */
class LoginRoleReporter implements Runnable {

    /** 外层 EwanSdk 的引用。 */
    final EwanSdk owner;
    /** 当前Activity引用。 */
    final Activity activity;
    /** 角色扩展数据。 */
    final CommonSdkExtendData extendData;

    /**
     * 构造角色登录上传任务。
     *
     * @param sdk 所属的外层 EwanSdk
     * @param activity 当前Activity
     * @param extendData 角色扩展数据
     */
    LoginRoleReporter(EwanSdk sdk, Activity activity, CommonSdkExtendData extendData) {
        owner = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    /** 后台线程执行角色登录数据上传。 */
    @Override
    public void run() {
        // A Looper is prepared so that Handlers created by either report call can bind to this
        // thread.
        Looper.prepare();
        // 计算距离登录的时长
        long currentTime = System.currentTimeMillis() - EwanSdk.loginTime;
        // 上传角色登录扩展数据到渠道服务器
        ExtendDataReporter.getInstance(activity).report(EwanSdk.openId, extendData, currentTime / 1000 + "", "ewan");
        PhoneInfoUtil.isFirst = true;

        // 构造收集角色数据对象
        CollectInfo info = new CollectInfo(
                SuperCollectRoleData.getCollectRoleDataType(SuperCollectRoleData.loginRole),
                extendData.getServceId(),
                extendData.getServceName(),
                extendData.getRoleId(),
                extendData.getRoleName(),
                Integer.parseInt(extendData.getRoleLevel()),
                "login role"
        );

        // 上报角色登录数据到 ewan 平台
        SuperPlatform.getInstance().collectData(activity, info);
        // Reached only if the role level parsed as an integer. A level such as "10a" throws
        // NumberFormatException first and ends run without these two calls.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

}
