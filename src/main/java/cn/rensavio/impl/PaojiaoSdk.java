/*
 * Adapts PJApi to the ChannelSdk interface. init reads the app id and key and creates the PJApi
 * instance that login, pay and role upload all use, so init must run first. login records a start
 * time and opens the login dialog, whose callback fills userId and nickname. submitExtendData
 * uploads role data only after a user id exists, and setFloatVisible forwards resume and pause to
 * JPush.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.PJApi;

public class PaojiaoSdk implements ChannelSdk {
    Activity activity;
    CommonSdkCallBack callback;
    PJApi pjApi;
    int appId;
    String nickname;
    static String userId;
    private final String channelName = "pj";
    /**
     * Set by login; PaojiaoRoleUploadTask subtracts it from the current time to report the session
     * length in seconds.
     */
    static long loginStartTime = 0;

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;

        //初始化
        appId = PhoneInfoUtil.getAppId(this.activity);
        String appKey = PhoneInfoUtil.getAppkey(this.activity);

        // A missing or empty key is reported as a failed init with -1, but the PJApi instance
        // below is created in both cases.
        if (appKey == null || appKey.equals("")) {
            this.callback.initOnFinish("初始化失败,获取参数失败", -1);
        } else {
            this.callback.initOnFinish("初始化成功", 0);
        }

        pjApi = PJApi.newInstance(this.activity, appId, appKey, true);
    }

    @Override
    public boolean getAdult(Activity activity) {
        return false;
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        return false;
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public boolean exit(Activity activity) {
        return false;
    }

    @Override
    public void setDebugMode(boolean isResumed) {

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始" + "--");

        pjApi.openLoginDialog(new PaojiaoLoginCallback(this, this.activity));
    }

    @Override
    public void relogin(final Activity activity, CommonSdkLoginInfo info) {
        login(activity, info);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {

        String productName = info.getProductName();
        // The amount is divided by 100 for both the price and the cpExt text; for example, an
        // amount of 600 gives a price of 6.
        float price = info.getAmount() / 100;

        // The game's callback info is passed to PJApi as the order serial.
        String cpOrderSerial = info.getCallBackInfo();
        String cpExt = productName + "|" + info.getAmount() / 100;

        pjApi.openPayActivity(productName, price, cpExt, cpOrderSerial, new PaojiaoPayCallback(this, activity));
    }


    @Override
    public void setFloatVisible(Activity activity, boolean showToolBar) {
        if (showToolBar) {
            JPushInterface.onResume(activity);
        } else {
            JPushInterface.onPause(activity);
        }
    }

    @Override
    public void release(Activity activity) {

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Role data is uploaded only once a login has filled userId. The upload runs on its own
        // thread because the task ends by blocking in Looper.loop.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new PaojiaoRoleUploadTask(this, activity, extendData)).start();
        }
    }
    
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}
}
