/*
 * Adapts the FHSDK channel to ChannelSdk. Each call hands FHSDK a new callback object, which
 * reports back through the shared callBack and activity fields. init must run first, because
 * login, pay and those callbacks read callBack, which init sets. Login results land in
 * DoudouLoginCallback, which stores userId and ticket. relogin is a logout followed by a login
 * that DoudouLogoutLoginCallback starts.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fh.gameplus.FHSDK;

public class DoudouSdk implements ChannelSdk {

    /**
     * Static, so the most recent login start time is shared across instances.
     */
    static long loginStartTime = 0;
    Activity activity;
    CommonSdkCallBack callBack;
    String userId=null;
    String ticket = "";

    private Handler handler = new DoudouHandler(this);

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        int appId = PhoneInfoUtil.getAppId(activity);
        // A null init info or an app id of 0 fails init with -1 before FHSDK is initialized.
        if (sdkInitInfo==null){
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空",-1);
        }else {
            if (appId==0){
                callBack.initOnFinish("初始化失败,参数为空",-1);
            }else {
                FHSDK.getInstance().initialize(activity, "" + appId, new DoudouInitCallback(this, callBack));
            }
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst=true;
        loginStartTime = System.currentTimeMillis();

        // The activity's current orientation decides the portrait flag passed to FHSDK: calling
        // from a portrait activity passes true.
        boolean isPortrait = Configuration.ORIENTATION_PORTRAIT == activity.getResources().getConfiguration().orientation;
        FHSDK.getInstance().login(activity, isPortrait, new DoudouLoginCallback(this));

    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // The order id, server id and product id come from chargeInfo, and the app id is read
        // again and sent as text; the amount is not passed.
        FHSDK.getInstance().pay(activity, chargeInfo.getOrderId(),
                chargeInfo.getServerId(),
                chargeInfo.getProductId(),
                "" + PhoneInfoUtil.getAppId(activity),
                new DoudouPayCallback(this));
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isVisiable) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Starts a report thread on every call, with no user id or null check and without updating
        // the activity field.
        new Thread(new DoudouReportTask(this, extendData, activity)).start();
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        FHSDK.getInstance().destroy(activity);
    }

    /**
     * Reports a login failure with the given code through the current activity and callBack.
     * DoudouHandler and DoudouLoginCallback use it.
     */
    void notifyResult(int code) {
        CallbackUtil.loginFailed(activity, callBack, code);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Logs out first; DoudouLogoutLoginCallback calls login only if that logout returns code
        // 0.
        FHSDK.getInstance().logout(activity, new DoudouLogoutLoginCallback(this, loginInfo));
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        FHSDK.getInstance().logout(activity, new DoudouLogoutCallback(this));
        // Returns true whatever the outcome; the result itself is reported separately through
        // DoudouLogoutCallback.
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

}
