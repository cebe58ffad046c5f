/*
 * Adapts the common SDK's channel interface to the channel SDK. init records the activity, the
 * callback, the game id and the orientation. login, relogin and pay launch the SDK's activities
 * with the callbacks built in the constructor, and logout routes its result back through the login
 * callback. The session state (token, user name and the static user id) is filled in by the
 * callbacks and read by pay and by extended-data reporting, so both depend on a finished login.
 * Several optional operations do nothing or return false or null.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.igamecool.sdk.IGLoginActivity;
import com.igamecool.sdk.IGPayActivity;
import com.igamecool.sdk.IGPayInfo;
import com.igamecool.sdk.IGSDKHelper;
import com.igamecool.sdk.callback.IGSDKLoginCallback;
import com.igamecool.sdk.callback.IGSDKPayCallback;

public class ZlzsSdkAdapter implements ChannelSdk {
    private final String channelName = "zlzs";
    private int gameId;
    /**
     * Each callback gets this adapter so it can write session fields and reach the handler and the
     * common callback.
     */
    public ZlzsSdkAdapter() {
        handler = new ZlzsLoginHandler(this);
        loginCallback = new ZlzsLoginCallback(this);
        payCallback = new ZlzsPayCallback(this);
        switchCallback = new ZlzsSwitchCallback(this);
    }
    // 登录 成功信息
    String token;
    static String userId;
    String userName;
    /**
     * Set when login starts; the report task subtracts it from the current time to get the login
     * delay.
     */
    static long loginStartMillis = 0;
    private boolean landscape;
    Activity activity;
    CommonSdkCallBack callback;
    Handler handler;
    IGSDKLoginCallback loginCallback;
    IGSDKPayCallback payCallback;// 支付回调
    IGSDKLoginCallback switchCallback;
    @Override
    public void init(final Activity activity, CommonSdkInitInfo init,
                     CommonSdkCallBack sdkCallBack) {
        this.activity = activity;
        this.callback = sdkCallBack;
        // gameId and landscape keep their defaults, 0 and false, until init runs, and login,
        // relogin and pay read them.
        gameId = PhoneInfoUtil.getZLZSKey(activity);
        landscape=init.isLandScape();
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void setDebugMode(boolean debug) {
    }
    public static void initSdk(Context context){
        IGSDKHelper.init(context,false);
    }


    @Override
    public void login(final Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // 统计登录时长
        loginStartMillis = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
            //正常登录
            Intent login = new Intent(this.activity,IGLoginActivity.class);
            login.putExtra("IS_LANDSCAPE",landscape);
            // The result comes back to ZlzsLoginCallback.onLoginInFinish, which stores the session
            // and signals the handler.
            IGSDKHelper.login(activity,login,loginCallback);
    }

    @Override
    public void pay(final Activity activity, CommonSdkChargeInfo payInfo) {
        this.activity = activity;
        Intent pay = new Intent(activity,IGPayActivity.class);
        pay.putExtra("IS_LANDSCAPE",landscape);
        pay.putExtra("XIGFTEST_PORE136",buildPayInfo(payInfo));
        // token is the one stored by the login callback; before any login it is still null.
        IGSDKHelper.pay(activity,pay,token,payCallback);
    }


    private IGPayInfo buildPayInfo(CommonSdkChargeInfo payInfo) {
        IGPayInfo info = new IGPayInfo();
        // An amount of 0 sets isFixed false and any other amount, for example 600, sets it true;
        // the amount itself is copied into the info either way.
        if(payInfo.getAmount()==0){
            info.isFixed = false;
        }else{
            info.isFixed = true;
        }
        info.gameId = gameId;
        info.userName = userName;
        info.token = token;
        info.productId = payInfo.getProductId();
        info.productName = payInfo.getProductName();
        info.amount = payInfo.getAmount();
        info.productDesc = payInfo.getDes();
        info.appUserId = payInfo.getRoleId();
        info.appOrderId = payInfo.getOrderId();
        info.appUserName = payInfo.getRoleName();
        info.appExt1 = payInfo.getCallBackInfo();
        info.notifyUrl = "http://notify.sdk.example/zlzs_notify.php";
        return info;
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
    public String createOrder(CommonSdkChargeInfo orderInfo, Activity activity) {
        return null;
    }



    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        Intent switchUser = new Intent(activity,IGLoginActivity.class);
        switchUser.putExtra("IS_LANDSCAPE",landscape);
        IGSDKHelper.switchUser(activity,switchUser,token,switchCallback);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean flag) {
        this.activity = activity;
    }

    @Override
    public void release(Activity activity) {
    }
    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // TextUtils.isEmpty covers both null and "", so nothing is reported before a login or
        // after a successful logout clears the id.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The report runs on a new thread so the caller is not blocked, and each call starts its
        // own thread.
        new Thread(new ZlzsReportTask(this, activity, data)).start();
    }

    @Override
    public boolean logout(final Activity activity) {
        // Passing loginCallback means its onLoginOutFinish handles the logout result, and that
        // method clears the session.
        IGSDKHelper.logout(activity,token,loginCallback);
        return true;
    }
}
