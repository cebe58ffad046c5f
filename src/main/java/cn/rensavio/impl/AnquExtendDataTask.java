/*
 * Runs on a worker thread to report the seconds since login to the shared reporter. It then
 * submits the role's id, name, level and zone to the Anqu SDK as a "loginGameRole" event, wrapped
 * in a short-lived looper.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;

import org.json.JSONObject;

class AnquExtendDataTask implements Runnable {
    final AnquSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    AnquExtendDataTask(AnquSdkAdapter adapter, Activity activity, CommonSdkExtendData data) {
        this.adapter = adapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        long loginDuration = System.currentTimeMillis() - AnquSdkAdapter.loginTime;
        ExtendDataReporter
                .getInstance(activity)
                .report(AnquSdkAdapter.userId, data, loginDuration / 1000 + "", "anqu");
        PhoneInfoUtil.isFirst = true;
        // The level is parsed outside the try, so a non-numeric level throws out of run before the
        // looper is quit.
        int roleLevel = Integer.parseInt(data.getRoleLevel());
        try {
            //创建JSON数据
            JSONObject properties = new JSONObject();
            properties.put("roleId", data.getRoleId());
            properties.put("roleName", data.getRoleName());
            properties.put("roleLevel", roleLevel + "");
            properties.put("zoneId", data.getServceId());
            properties.put("zoneName", data.getServceName());
            //调用上报函数
            AnquGameSDK.defaultSDK().submitExtendData(activity, "loginGameRole", properties);
            Log.e("AnquGameSDK", "提交游戏扩展数据功能调用成功");
        } catch (java.lang.Exception e) {
        }
        // Quitting before loop lets loop drain messages already due and then return.
        Looper.myLooper().quitSafely();
        Looper.loop();

    }
}
