package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.SerInfo;

class XDwanExtendDataRunnable implements Runnable {
    final XDwanSdkAdapter outer;
    final Activity activity;
    final CommonSdkExtendData extendData;

    XDwanExtendDataRunnable(XDwanSdkAdapter outer, final Activity activity, final CommonSdkExtendData extendData ) {
        this.outer = outer;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();

        long loginedTime = (System.currentTimeMillis() - XDwanSdkAdapter.lastLoginTime) / 1000;
        String timeVerify = "" + loginedTime;

        ExtendDataReporter.getInstance(activity).report(XDwanSdkAdapter.loginToken, extendData, timeVerify, "youle");

        SerInfo info = new SerInfo();
        info.setServerId(Integer.valueOf(extendData.getServceId()));
        info.setGameRole(extendData.getRoleName());
        info.setRoleLevel(Integer.valueOf(extendData.getRoleLevel()));
        XDwanGameSdk.getInstance(activity).passSerInfo(info, new SerInfoCallback(this));

        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

}
