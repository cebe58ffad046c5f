/*
 * On a background thread, reports a role's extended data with the whole seconds since the
 * adapter's start time and the shared login user id, then copies the role fields into a map and
 * submits it through SQwanCore.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sqwan.msdk.SQwanCore;

import java.util.HashMap;

class SubmitRoleInfoRunnable implements Runnable {

    final SQwanSdkAdapter sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    SubmitRoleInfoRunnable(SQwanSdkAdapter sdk, Activity activity, CommonSdkExtendData data) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = data;
    }

    @Override
    public void run() {
        // prepare() throws if this thread already has a Looper, so each run needs a new thread.
        Looper.prepare();
        long loginSpeed = System.currentTimeMillis() - sdk.startTime;
        // The user id comes from the CommonBackLoginInfo singleton, not from the adapter.
        ExtendDataReporter.getInstance(activity).report(CommonBackLoginInfo.getInstance().userId, extendData, "" + loginSpeed / 1000l, "37");
        PhoneInfoUtil.isFirst = true;

        // 提交角色信息给SDK
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("serverId", extendData.getServceId());
        paramsMap.put("serverName", extendData.getServceName());
        paramsMap.put("roleId", extendData.getRoleId());
        paramsMap.put("roleName", extendData.getRoleName());
        paramsMap.put("roleLevel", extendData.getRoleLevel());
        paramsMap.put("balance", extendData.getUserMoney());
        // The extended data supplies no party name, so an empty string is always sent.
        paramsMap.put("partyName", "");
        paramsMap.put("vipLevel", extendData.getVipLevel());
        SQwanCore.getInstance().submitRoleInfo(paramsMap);

        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
