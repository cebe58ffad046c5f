/*
 * Reports a game role for the Paojiao channel on its own thread. It first sends the shared
 * reporter the whole seconds since the recorded login start, then turns the level and balance
 * strings into ints. It then uploads a RoleInfo through the SDK's Paojiao API, with a response
 * handler that is given this task.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.bean.RoleInfo;

class PaojiaoRoleUploadTask implements Runnable {
    final PaojiaoSdk sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    PaojiaoRoleUploadTask(PaojiaoSdk sdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // A worker thread has no Looper until prepare() creates one, and myLooper() further down
        // relies on it.
        Looper.prepare();
        long endTime = System.currentTimeMillis();
        long dt = endTime - PaojiaoSdk.loginStartTime;
        // Integer division gives whole seconds, so 125400 ms is sent as "125".
        ExtendDataReporter.getInstance(activity).report(PaojiaoSdk.userId, extendData, "" + dt / 1000, "pj");
        String roleLevel = extendData.getRoleLevel(); //角色等级
        String serverName = extendData.getServceName(); //区服名称
        String balance = extendData.getUserMoney(); //当前余额
        String roleName = extendData.getRoleName(); //角色名称

        PhoneInfoUtil.isFirst = true;

        int level;     //角色等级

        try {
            level = Integer.parseInt(roleLevel);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            level = 0;
        }

        int money = 0;

        // money keeps 0 when parsing fails, so "12.5" or an empty balance uploads 0.
        try {
            money = Integer.parseInt(balance);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //游戏角色信息上报接口
        @SuppressWarnings("deprecation")
        RoleInfo roleinfo = new RoleInfo(roleName, level, serverName, money);
        sdk.pjApi.uploadPlayerInfo(roleinfo, new PaojiaoUploadResponse(this));
        // quitSafely() comes before loop(), so loop() handles only the messages already due and
        // then returns, letting the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
