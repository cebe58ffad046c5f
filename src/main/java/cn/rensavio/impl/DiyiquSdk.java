/*
 * Adapts the common channel interface to the IAppPay payment library. init reads the app id, app
 * key, wares id and public key from PhoneInfoUtil into static fields and reports success right
 * away. pay builds an order from those fields and the charge info, then hands it to
 * IAppPay.startPay with one shared result callback. submitExtendData runs a DiyiquReportTask on a
 * new thread. init must run before pay, because pay reads the fields init fills.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

public class DiyiquSdk implements ChannelSdk {
    private final String channel = "diyiqu";
    /**
     * Static, so every instance shares it; startPay sends it as the app user id, and
     * submitExtendData reports only while it is non-empty.
     */
    static String userId;
    /**
     * Static login start stamp in milliseconds, shared across instances and reset by every login
     * or relogin.
     */
    static long startTime = 0;
    /**
     * appId, waresId and appKey are static and overwritten by each init; a pay before init sends
     * an empty app id and key and wares id 1.
     */
    public static String appId="";
    public static int waresId = 1;
    static String gamePublicKey;
    public static String appKey="";
    CommonSdkCallBack callBack;
    private Activity activity;



    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Concatenating with an empty string turns a null result into the text "null" rather than
        // a null reference.
        appId = ""+PhoneInfoUtil.getAppIdSting(this.activity);
        appKey = PhoneInfoUtil.getAppkey(this.activity);
        waresId=PhoneInfoUtil.getWares_ID(this.activity);
        gamePublicKey= PhoneInfoUtil.getGamePublicKey(this.activity);
        if(sdkInitInfo.isLandScape()){

        }
        LogUtil.log("APP_ID = "+appId);
        LogUtil.log("WARES_ID_1 = "+waresId);

        // Success with code 0 is reported synchronously, as soon as the values are read.
        this.callBack.initOnFinish("初始化成功",0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Only stamps the start time; no login view is opened here.
        startTime = System.currentTimeMillis();

    }

    /**
     * Built once per adapter when it is constructed and reused for every payment started by
     * startPay.
     */
    IPayResultCallback payCallback =  new DiyiquPayCallback(this);


    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        int waresid = waresId;
        startPay(waresid, chargeInfo);
    }

    private void startPay(int waresid, CommonSdkChargeInfo chargeInfo) {
        IAppPayOrderUtils payOrderUtils = new IAppPayOrderUtils();
        payOrderUtils.setAppid(appId);
        payOrderUtils.setWaresid(waresid);
        payOrderUtils.setCporderid(chargeInfo.getOrderId());
        payOrderUtils.setAppuserid(userId);
        // Amount is divided by the float 100f, so 650 becomes a price of 6.5 and the fraction is
        // kept.
        payOrderUtils.setPrice(chargeInfo.getAmount() / 100f);
        payOrderUtils.setWaresname(chargeInfo.getProductName());
        payOrderUtils.setCpprivateinfo(chargeInfo.getCallBackInfo());
        payOrderUtils.setNotifyurl("http://notify.example/platform_api/diyiqu_notify.php");

        // getTransdata(appKey) builds the transaction data from the fields set above; activity
        // must already be set, which pay does just before calling here.
        IAppPay.startPay(activity, appId, payOrderUtils.getTransdata(appKey), 1, payCallback);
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
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // relogin is a plain login, so it resets startTime again.
        login(activity, loginInfo);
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
    public void release(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        this.activity = activity;
        // Reports are skipped while userId is empty, and each one runs on its own new thread so
        // the caller is not held up.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new DiyiquReportTask(this,activity,extendData)).start();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // No order is created here; callers always get null.
        return null;
    }

}
