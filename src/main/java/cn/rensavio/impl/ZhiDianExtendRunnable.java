/*
 * Runs as a worker-thread task that reports extend data under "y6" using the outer adapter's uid
 * and the seconds since its loginTime. It also passes a non-empty server id to
 * ZhiDianManager.setCpArea. Nothing is reported when uid is empty or extendData is null, but
 * isFirst is set in every case.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.manager.ZhiDianManager;

class ZhiDianExtendRunnable implements Runnable {

    final ZhiDianSdkAdapter outer;
    final CommonSdkExtendData extendData;
    final Activity activity;

    ZhiDianExtendRunnable(final ZhiDianSdkAdapter outer, final CommonSdkExtendData extendData,
                          final Activity activity) {
        this.outer = outer;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        long loginedTime = (System.currentTimeMillis() - outer.loginTime) / 1000;
        if(!TextUtils.isEmpty(outer.uid)&&extendData!=null){
            ExtendDataReporter.getInstance(activity).report(outer.uid, extendData, loginedTime + "", "y6");
            if(!TextUtils.isEmpty(extendData.getServceId())){
                ZhiDianManager.setCpArea(extendData.getServceId()+"");
            }
        }

        PhoneInfoUtil.isFirst = true;
        // Quitting safely before loop lets the loop handle messages already due and then return,
        // so the thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
