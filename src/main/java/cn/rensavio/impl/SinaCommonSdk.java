/*
 * Adapts the common channel interface to WeiboGameSDKAPI by forwarding init, login, pay, exit and
 * relogin to it, each with a callback object that holds a back reference to this instance. Each
 * overridden method that takes an activity first stores it in the shared activity field.
 * submitExtendData only starts a report thread when the static userId is non-empty; this class
 * never assigns it.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.weibo.game.sdk.WeiboGameSDKAPI;

public class SinaCommonSdk implements ChannelSdk {
    /**
     * Static, so all instances share one login state; submitExtendData checks it before reporting.
     */
    static String userId;
    static long loginTime = 0;
    CommonSdkCallBack callBack;
    String userName;
    Activity activity;
    private final String channel = "sina";

    @Override
    public void init(final Activity context, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        activity = context;
        this.callBack = callBack;
        WeiboGameSDKAPI.init(activity);
        // Success with code 0 is reported as soon as WeiboGameSDKAPI.init returns, without waiting
        // for any result from it.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(final Activity context, CommonSdkLoginInfo loginInfo) {
        activity = context;
        loginTime = System.currentTimeMillis();
        WeiboGameSDKAPI.login(activity, new SinaLoginCallback(this));
    }

    @Override
    public void pay(final Activity context, CommonSdkChargeInfo chargeInfo) {
        activity = context;
        // The amount is passed on unchanged, unlike the Ledi adapter's division by 100, and the
        // product name fills two arguments.
        WeiboGameSDKAPI.pay(activity, chargeInfo.getAmount(), chargeInfo.getProductName(),
                chargeInfo.getProductName(), chargeInfo.getCallBackInfo(),
                new SinaPayCallback(this));
    }

    @Override
    public boolean exit(Activity context) {
        activity = context;
        WeiboGameSDKAPI.exit(activity, new SinaExitCallback(this));
        // Returns true once the exit has been handed to the Weibo SDK, whose result goes to
        // SinaExitCallback.
        return true;
    }

    @Override
    public boolean getAdult(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setDebugMode(boolean able) {

    }

    @Override
    public void relogin(final Activity context, CommonSdkLoginInfo loginInfo) {
        activity = context;
        // Logs out of the Weibo SDK first, then runs the normal login, which also resets
        // loginTime.
        WeiboGameSDKAPI.logout(activity);
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setFloatVisible(Activity context, boolean visible) {
        activity = context;

    }

    @Override
    public void release(Activity context) {
        activity = context;
    }

    @Override
    public void submitExtendData(Activity context,
                               CommonSdkExtendData extendData) {
        activity = context;
        if (!TextUtils.isEmpty(userId)) {
            // The report task gets both this instance and the given context and runs on its own
            // thread.
            new Thread(new SinaReportTask(this,context, extendData)).start();
        }

    }

    @Override
    public boolean logout(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
        return null;
    }

}
