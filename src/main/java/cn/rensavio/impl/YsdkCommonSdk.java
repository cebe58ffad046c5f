/*
 * Adapts YSDKApi to the ChannelSdk interface for QQ and WX login and payment. init reads
 * ysdkconf.ini, starts YSDK and StatService, and reports that it has finished. login then shows
 * the LoginDialog, whose listeners call loginPlatform, or starts auto login from a login type
 * saved in SharedPreferences. YSDK answers asynchronously through YsdkListener, which fills the
 * static currentUser, stores the session JSON and reports success once via notifyLoginOnce.
 * createOrder posts the order and decides qqIncomeWay; the later pay call reads it to choose
 * SdkCenterBridge or YSDKApi.recharge, and the outcome arrives in OnPayNotify.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.SdkConfig;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginDialog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class YsdkCommonSdk implements ChannelSdk {

    /**
     * Static, so it is shared by all instances. init sets it from platformId, checkParams may
     * overwrite it, and it is sent with the session data and the login-success callback.
     */
    protected static String channelId = "";
    Activity activity;
    /**
     * The logged-in user, static and also reachable through getUserInfo; null means nobody is
     * logged in. OnLoginNotify fills it, logout and release null it, and createOrder and
     * OnPayNotify read its tokens.
     */
    static QQuserInfo currentUser;
    /**
     * Platform of the current or last login. login reloads it from SharedPreferences, and when it
     * ends up null the login dialog is shown.
     */
    String loginType;
    /**
     * Open id of the last successful login; submitExtendData reports only while it is non-empty.
     */
    static String openId;
    /**
     * True after a successful login and false after logout. login and QqLoginClickListener read it
     * to decide between reusing and replacing the session.
     */
    boolean loggedIn;
    /**
     * Set by the first login call and not cleared in this class. While it is false, a login that
     * YSDK completes on its own is kept but not reported to the host.
     */
    private boolean loginRequested;

    /**
     * Makes notifyLoginOnce report success at most once between resets; login and relogin perform
     * the resets.
     */
    private boolean reloginNotified;
    LoginDialog loginDialog;
    CommonSdkCallBack callBack;
    /**
     * Set to test or online by readConfigFile and sent as the type parameter; stays null when no
     * config line matches.
     */
    String environment = null;
    protected int platformId = 0;
    private CommonSdkInitInfo initInfo;
    /**
     * Written only by createOrder from the server's answer. pay reads it, so createOrder must run
     * first for it to take effect.
     */
    private Boolean qqIncomeWay = false;
    /**
     * App id read from ysdkconf.ini and sent as appid with the session and payment data.
     */
    private String qqAppId;

    /**
     * Cached by pay because OnPayNotify arrives later without the charge info; a second pay before
     * that callback replaces both values.
     */
    String orderId;
    int payRate;

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.initInfo = initInfo;
        this.platformId = PhoneInfoUtil.getplatformChanleId(activity);
        if (this.platformId == 33) {
            channelId = "";
        } else {
            channelId = "";
        }
        // currentUser is static and can outlive an earlier instance, so it is cleared here; the
        // first login therefore shows the dialog.
        currentUser = null;
        // Throws RuntimeException when ysdkconf.ini is missing, so init stops before the finish
        // callback.
        readConfigFile(this.activity);
        YSDKApi.onCreate(this.activity);
        YSDKApi.setUserListener(new YsdkListener());
        YSDKApi.setBuglyListener(new YsdkListener());
        YSDKApi.handleIntent(this.activity.getIntent());
        configStat(initInfo.isDebug());

        String appkey = PhoneInfoUtil.getAppkey(activity);
        StatConfig.setAppKey(this.activity, appkey);
        // A StatService start failure is only logged, and init goes on.
        try {
            StatService.startStatService(this.activity, appkey, "2.0.0");
            Log.i("commonsdk", "MTA start success.");
        } catch (Exception e) {
            Log.e("commonsdk", "MTA start failed.");
        }
        // Runs before initOnFinish, so any channelId override and the SdkCenterBridge setup are in
        // place when the host continues.
        checkParams();
        this.callBack.initOnFinish("", 0);

        loggedIn = true;
    }

    /**
     * 配置Stat信息
     */
    private void configStat(boolean isDebug) {
        // Debug builds turn on Stat logging and leave crash capture off. Release builds capture
        // exceptions automatically and send reports on app launch.
        if (isDebug) {
            StatConfig.setDebugEnable(true);
            StatConfig.setAutoExceptionCaught(false);
        } else {
            StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
        }
    }

    /**
     * 创建登录窗口
     */
    void createLoginDialog(Activity activity) {
        // Each listener receives this instance; QqLoginClickListener uses it to change loggedIn,
        // loginType and the saved type. release nulls the dialog, so login rebuilds it on the next
        // call.
        loginDialog = new LoginDialog(activity);
        loginDialog.setOnCancelListener(new YsdkDialogCancelListener(this));
        loginDialog.setQqClickListener(new QqLoginClickListener(this, activity));
        loginDialog.setWxClickListener(new WxLoginClickListener(this, activity));
        loginDialog.setCallback(new AutoLoginCallback(this));
    }

    /**
     * QqLoginClickListener resets this to false before starting a QQ login.
     */
    boolean autoLoginCancelled = false;

    /**
     * Gets message 1 after an expired token or an unlisted login flag, 9000 after a successful
     * payment, and 9001 for pay states 1, -1 and 2.
     */
    Handler handler = new YsdkLoginHandler(this);

    /**
     * @param loginType   0为QQ登录，1为微信登录
     */
    void loginPlatform(int loginType, boolean autoLogin) {
        // 0 selects QQ and 1 selects WX; any other value starts nothing and leaves this.loginType
        // unchanged.
        switch (loginType) {

            //QQ登录
            case 0:
                this.loginType = "qq";
                YSDKApi.login(ePlatform.QQ);
                break;

            //微信登陆
            case 1:
                this.loginType = "";
                YSDKApi.login(ePlatform.WX);
                break;
        }
    }

    static long loginStartTime = 0l;

    /**
     * 登录
     */
    @Override
    public void login(final Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("");
        // From now on OnLoginNotify reports successes to the host instead of holding them.
        if (!this.loginRequested) {
            this.loginRequested = true;
        }
        // Lets this login send one success callback even if an earlier login was already reported.
        reloginNotified = false;
        loginType = getSavedLoginType();
        if (loginType.equals("")) {
            loginType = null;
        }
        LogUtil.log("最后一次登陆type为 " + this.loginType);
        // The dialog is built lazily here and rebuilt after release nulls it.
        if (loginDialog == null) {
            createLoginDialog(activity);
        }
        // A missing saved type or a missing currentUser shows the dialog and marks the session as
        // not logged in. Otherwise, if loggedIn is true, auto login starts with the QQ or WX
        // constant. Example: saved type qq, currentUser set and loggedIn true calls
        // startAutoLogin(QQ); with loggedIn false, nothing is shown.
        if (loginType == null) {
            loggedIn = false;
            loginDialog.show();
            LogUtil.log("qqLoginDialog.show ");
        } else if (currentUser == null) {
            loggedIn = false;
            loginDialog.show();
            LogUtil.log("user is null, qqLoginDialog.show ");
        } else if (loggedIn) {
            LogUtil.log("自动登录，弹出自动登录窗口");
            if (currentUser != null) {
                LogUtil.log("user != null 弹出登录窗口 ");
                if (loginType.equals("qq")) {
                    loginDialog.startAutoLogin(QQ);
                } else {
                    loginDialog.startAutoLogin(WX);
                }
            }
        }
    }

    /**
     * 支付
     */
    @Override
    public void pay(final Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;

        payRate = chargeInfo.getRate();
        orderId = chargeInfo.getOrderId();

        // qqIncomeWay comes from the previous createOrder. When it is true and the channel
        // parameters are present, the payment goes to SdkCenterBridge instead of YSDK.
        if (qqIncomeWay && PhoneInfoUtil.getHasParms(activity)) {
            SdkCenterBridge.pay(activity, chargeInfo);
        } else {
            // The icon is looked up at runtime by the drawable name pay_icon and passed to YSDK as
            // PNG bytes at quality 100.
            Bitmap appIcon = BitmapFactory.decodeResource(activity.getResources(), activity.getResources().getIdentifier("pay_icon", "drawable", activity.getPackageName()));
            ByteArrayOutputStream appByteArray = new ByteArrayOutputStream();
            appIcon.compress(Bitmap.CompressFormat.PNG, 100, appByteArray);
            byte[] appResData = appByteArray.toByteArray();
            if (appResData != null) {
                Log.d("commonsdk", "图片appResData != null");
            } else {
                Log.d("commonsdk", "图片appResData == null");
            }

            // The amount in fen is divided by 100 and multiplied by the rate, matching saveNum in
            // createOrder: amount 600 with rate 10 gives 60.
            String money = "" + (chargeInfo.getAmount() / 100 * chargeInfo.getRate());
            String zoneId = PhoneInfoUtil.getSerVerId(activity);

            LogUtil.log("money = " + money);
            LogUtil.log("zoneId = " + zoneId);
            // The result comes back to this new YsdkListener's OnPayNotify.
            YSDKApi.recharge(zoneId, money, false, appResData, chargeInfo.getCallBackInfo(), new YsdkListener());
        }
    }

    /**
     * 是否支持退出
     */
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

    /**
     * 焦点变化
     */
    @Override
    public void setDebugMode(boolean isFocused) {
    }

    /**
     * 切换账号
     */
    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // logout nulls currentUser, so the login that follows shows the dialog instead of starting
        // auto login.
        this.reloginNotified = false;
        logout();
        login(activity, loginInfo);
    }



    @Override
    public boolean showAccountCenter(Activity activity) {
        return false;
    }

    /**
     * 显示/隐藏悬浮框
     */
    @Override
    public void setFloatVisible(Activity activity, boolean visible) {
        this.activity = activity;
    }

    /**
     * Activity onDestroy
     */
    @Override
    public void release(Activity activity) {
        LogUtil.log("YSDKApi.onDestroy");
        YSDKApi.onDestroy(activity);
        if (null != currentUser && !TextUtils.isEmpty(currentUser.uid)) {
            try {
                // Closes the userlogin event that OnLoginNotify began for the same uid; a stat
                // failure is printed and release goes on.
                StatService.trackCustomEndEvent(this.activity, "userlogout",
                        new String[]{currentUser.uid});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        currentUser = null;
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        // Nulled so the next login creates a fresh dialog bound to its Activity.
        loginDialog = null;
    }

    /**
     * Activity onNewIntent
     */
    public static void onNewIntent(Intent intent) {
        LogUtil.log("YSDKApi.onNewIntent");
        // These static hooks act only when the host Activity calls them from its matching
        // lifecycle methods. This one lets YSDK read login or wake-up data from an Intent
        // delivered to a running Activity.
        YSDKApi.handleIntent(intent);
    }

    /**
     * Activity onRestart
     */
    public static void onRestart(Activity activity) {
        LogUtil.log("YSDKApi.onRestart");
        YSDKApi.onRestart(activity);
    }

    /**
     * Activity onResume
     */
    public static void onResume(Activity activity) {
        LogUtil.log("YSDKApi.onResume");
        YSDKApi.onResume(activity);
        // Resume and pause are also forwarded to StatService; stop and restart go only to YSDK.
        StatService.onResume(activity);
    }

    /**
     * Activity onPause
     */
    public static void onPause(Activity activity) {
        LogUtil.log("");
        YSDKApi.onPause(activity);
        StatService.onPause(activity);
    }

    /**
     * Activity onStop
     */
    public static void onStop(Activity activity) {
        LogUtil.log("");
        YSDKApi.onStop(activity);
    }

    /**
     * Activity onActivityResult
     */
    public static void onActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        LogUtil.log("YSDKApi.onActivityResult");
        YSDKApi.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 提交游戏信息
     */
    @Override
    public void submitExtendData(final Activity activity, final CommonSdkExtendData sdkExtendData) {
        // Nothing is reported before a login has set openId. The report runs on a new thread, so
        // the caller does not wait for it.
        if (!TextUtils.isEmpty(openId)) {

            new Thread(new YsdkReportTask(this, activity, sdkExtendData)).start();
        }
    }

    /**
     * Passed to startAutoLogin to tell it which platform the auto login uses.
     */
    private static final String QQ = "QQ";

    private static final String WX = "";

    @Override
    public boolean logout(Activity activity) {
        // Reports success in every case after clearing the session.
        logout();
        return true;
    }

    /**
     * QQ登录、支付回调函数
     */
    class YsdkListener implements BuglyListener, PayListener, UserListener {
        /**
         * Lets code that holds a listener reach the enclosing instance.
         */
        final YsdkCommonSdk owner = YsdkCommonSdk.this;

        //登录回调
        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            Log.d("commonsdk", "YSDKCallback.OnLoginNotify ret.flag=" + userLoginRet.flag);
            // Flag 0 counts as success only when ret is also 0. The listed failure flags log out,
            // report -1 and start RetryLoginTask. Flag 3100, an expired token, logs out and posts
            // message 1 without a failure callback. Any other flag does both.
            switch (userLoginRet.flag) {

                //登陆成功
                case 0:
                    if (userLoginRet.ret != 0) {
                        Log.d("commonsdk", "UserLogin error!!!");
                        logout();
                    } else {
                        // An existing object, such as one set by setUserInfo, is reused and its
                        // fields are overwritten.
                        if (currentUser == null) {
                            currentUser = new QQuserInfo();
                        }

                        Log.d("commonsdk", "");
                        JSONObject params = new JSONObject();

                        YSDKApi.getLoginRecord(userLoginRet);
                        // Platform 1 is QQ and 2 is WX; they differ in where appkey comes from.
                        // Any other platform gets no appkey and keeps the previous login types.
                        if (userLoginRet.platform == 1) {
                            LogUtil.log("");
                            currentUser.loginType = "qq";
                            loginType = "qq";
                            YSDKApi.queryUserInfo(ePlatform.QQ);
                            try {
                                params.put("appkey", PhoneInfoUtil.getAppkey(activity));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        } else if (userLoginRet.platform == 2) {
                            LogUtil.log("微信登录成功");
                            currentUser.loginType = "";
                            loginType = "";
                            YSDKApi.queryUserInfo(ePlatform.WX);
                            try {
                                params.put("appkey", PhoneInfoUtil.getQQGameData(activity)[3]);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                        // open_id fills openId, uid and openid alike; the access token is sent as
                        // openkey below.
                        openId = userLoginRet.open_id;
                        currentUser.accessToken = userLoginRet.getAccessToken();
                        currentUser.payToken = userLoginRet.getPayToken();
                        currentUser.uid = userLoginRet.open_id;
                        currentUser.pf = userLoginRet.pf;
                        currentUser.pkey = userLoginRet.pf_key;
                        currentUser.openid = userLoginRet.open_id;

                        try {
                            params.put("appid", qqAppId);
                            params.put("openid", currentUser.openid);
                            params.put("openkey", currentUser.accessToken);
                            params.put("type", environment);
                            params.put("login_type", currentUser.loginType);
                            params.put("channel", channelId);
                            params.put("game_id", PhoneInfoUtil.getGameId(activity));
                            // The session JSON goes to the CommonBackLoginInfo singleton and
                            // hasCheck is set; a JSONException skips setting hasCheck.
                            CommonBackLoginInfo.getInstance().setSessionData(params);
                            CommonBackLoginInfo.getInstance().hasCheck = true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Begins the userlogin event that release ends for the same uid.
                        StatService.trackCustomBeginEvent(YsdkCommonSdk.this.activity, "userlogin",
                                new String[]{currentUser.uid});
                        if (loginDialog != null) {
                            if (loginDialog.isShowing()) {
                                loginDialog.hide();
                            }
                        }
                        loggedIn = true;
                        // A login that YSDK finished without a host login call keeps currentUser
                        // and loggedIn but sends no callback.
                        if (!loginRequested) {
                            LogUtil.log("没有调登录事件，就自动登录了，暂停登录回调");
                        } else {
                            notifyLoginOnce();
                        }
                    }
                    break;

                //登录失败
                case 1001:
                case 1002:
                case 1003:
                case 2002:
                case 2003:
                case 2004:
                    Log.d("commonsdk", "");
                    logout();
                    notifyLoginResult(-1);
                    // The retry runs on its own thread and is given this listener.
                    new Thread(new RetryLoginTask(this)).start();
                    break;

                //token 过期
                case 3100:
                    Log.d("commonsdk", "Login_TokenInvalid");
                    logout();
                    YsdkCommonSdk.this.handler.sendEmptyMessage(1);
                    break;

                default:
                    Log.d("commonsdk", "ysdk login default");
                    logout();
                    notifyLoginResult(-1);
                    YsdkCommonSdk.this.handler.sendEmptyMessage(1);
                    break;
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
            LogUtil.log("OnWakeupNotify");
            LogUtil.log(wakeupRet.toString() + ":flag:" + wakeupRet.flag);
            // Flag 3302 is ignored; every other flag, including 3301 and 3303, makes the same
            // ReloginOnFinish call.
            if (3302 == wakeupRet.flag) {
            } else if (wakeupRet.flag == 3303) {
                YsdkCommonSdk.this.callBack.ReloginOnFinish("", 0);
            } else if (wakeupRet.flag == 3301) {
                YsdkCommonSdk.this.callBack.ReloginOnFinish("", 0);
            } else {
                YsdkCommonSdk.this.callBack.ReloginOnFinish("", 0);
            }
        }

        @Override
        public void OnRelationNotify(UserRelationRet relationRet) {
            //QQ关系链变更时,该回调会有通知
            LogUtil.log("OnRelationNotify.relationRet = " + relationRet.toString());

        }

        @Override
        public String OnCrashExtMessageNotify() {
            Log.d("commonsdk", String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));
            Date curDate = new Date();
            // hh is the 12-hour field and no AM/PM marker is added, so 14:05 shows as 02:05.
            String str = "new Upload extra crashing message for bugly on " + (new SimpleDateFormat("yyyy-MM-dd hh:mm:ss")).format(curDate);
            return str;
        }

        @Override
        public byte[] OnCrashExtDataNotify() {
            // No extra binary data is attached to crash reports.
            return null;
        }

        @Override
        public void OnPayNotify(PayRet ret) {
            LogUtil.log("OnPayNotify ret = " + ret.toString());
            // When ret is 0, payState decides: 0 is success, 1, -1 and 2 post message 9001, and
            // other states do nothing. Any non-zero ret reports -2, whatever its flag.
            if (ret.ret == 0) //支付成功
            {
                switch (ret.payState) {
                    case 1:
                    case -1:
                    case 2:
                        YsdkCommonSdk.this.handler.sendEmptyMessage(9001);
                        break;
                    case 0:
                        //支付成功
                        LogUtil.log("UnipayPlugAPI", "UnipayCallBack \n\nresultCode = " + 0 + "\npayChannel = " + ret.payChannel + "\npayState = "
                                + ret.payState + "\nproviderState = " + ret.provideState
                                + "\nsaveType = " + ret.extendInfo);
                        JSONObject params = new JSONObject();
                        try {
                            params.put("resultCode", 0);
                            params.put("payChannel", ret.payChannel);
                            params.put("payState", ret.payState);
                            params.put("providerState", ret.provideState);
                            params.put("saveNum", ret.realSaveNum);
                            params.put("resultMsg", ret.msg);
                            params.put("extendInfo", ret.extendInfo);
                            // orderId and payRate are the values cached by the latest pay call.
                            params.put("order_id", orderId);
                            // Converts the saved game currency back by the rate: realSaveNum 60 at
                            // payRate 10 gives 6.
                            params.put("amount", ret.realSaveNum / payRate);
                            params.put("appid", qqAppId);
                            params.put("openkey", currentUser.accessToken);
                            params.put("openid", currentUser.openid);
                            params.put("", currentUser.pf);
                            params.put("", currentUser.pkey);
                            params.put("type", environment);
                            params.put("sdk_type", "");
                            // Only QQ payments carry pay_token, as in createOrder.
                            if(ret.platform == 1){
                                params.put("login_type", "qq");
                                params.put("pay_token", currentUser.payToken);
                            }else{
                                params.put("login_type", "");
                            }
                            params.put("zoneid", PhoneInfoUtil.getServiceID(activity));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The handler hears of the success at once. The report then goes out on a
                        // new thread with the params, even if building them stopped part way.
                        YsdkCommonSdk.this.handler.sendEmptyMessage(9000);
                        new Thread(new PayReportTask(this, params)).start();
                        break;
                    default:
                        break;
                }
            } else {
                switch (ret.flag) {
                    case 4001:
                        LogUtil.log("OnPayNotify 用户取消支付 = " + ret.toString());
                        break;
                    case 4002:
                        LogUtil.log("" + ret.toString());
                        break;
                    default:
                        LogUtil.log("" + ret.toString());
                        break;
                }
                CallbackUtil.notifyPayResult(callBack, -2);
            }
        }
    }

    /**
     * 拼装参数并向支付服务器下单
     */
    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Without a user or openid, it returns the string null and leaves chargeInfo untouched.
        // Otherwise the results go into chargeInfo and the method returns null.
        if (currentUser == null || TextUtils.isEmpty(currentUser.openid)) {
            LogUtil.log("");
            return "null";
        } else {

            // The buyer is identified by the login's openid.
            chargeInfo.setUid(currentUser.openid);

            HashMap<String, String> params = new HashMap<String, String>();
            // appid here comes from PhoneInfoUtil, not from qqAppId.
            params.put("appid", PhoneInfoUtil.getAppId(YsdkCommonSdk.this.activity) + "");
            params.put("openkey", currentUser.accessToken);
            params.put("openid", currentUser.openid);
            params.put("", currentUser.pf);
            params.put("type", environment);
            //金额分/人民币兑换比例
            params.put("saveNum", (chargeInfo.getAmount() / 100 * chargeInfo.getRate()) + "");
            params.put("zoneid", PhoneInfoUtil.getServiceID(YsdkCommonSdk.this.activity) + "");
            //登录的类型
            if (currentUser.loginType.equals("qq")) {
                params.put("login_type", "qq");
                params.put("pay_token", currentUser.payToken);
            } else {
                params.put("login_type", "");
            }
            // For the matching channel, qqIncomeWay is reset to false and qq is set first. An
            // empty answer, a false state or a JSON error therefore keeps the QQ income way; an
            // empty answer also skips the pkey parameter. Only state true with the expected
            // income_way sets qqIncomeWay to true.
            if (channelId.equals("")) {
                this.qqIncomeWay = false;
                params.put("qq3k_income_way", "qq");
                // 向服务器查询本次支付的收款方式
                String payWay = ExtendDataReporter.getInstance(activity).queryIncomeWay(channelId, chargeInfo.getAmount());
                if (!TextUtils.isEmpty(payWay)) {
                    try {
                        LogUtil.log("payway:" + payWay);
                        JSONObject payWayJson = new JSONObject(payWay);
                        if (payWayJson.getBoolean("state")) {
                            if (payWayJson.getJSONObject("data").getString("income_way").equals("")) {
                                this.qqIncomeWay = true;
                            } else {
                                this.qqIncomeWay = false;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (qqIncomeWay) {
                        params.put("qq3k_income_way", "");
                    } else {
                        params.put("qq3k_income_way", "qq");
                        params.put("", currentUser.pkey);
                    }
                }

            } else {
                params.put("", currentUser.pkey);
            }
            if (channelId.equals("") || channelId.equals("")) {
                params.put("sdk_type", "");
            }
            // The server reply is copied into chargeInfo. For example, {"code":0,"order_id":"A1"}
            // sets state true and order id A1. A missing code leaves the state as it was, and bad
            // JSON stops the copying at that point.
            String message = ExtendDataReporter.getInstance(YsdkCommonSdk.this.activity).createOrder(params, chargeInfo);
            try {
                if (!TextUtils.isEmpty(message)) {
                    JSONObject json = new JSONObject(message);
                    if (json.has("code")) {
                        int code = json.getInt("code");
                        if (code == 0) {
                            chargeInfo.setState(true);
                        } else {
                            chargeInfo.setState(false);
                        }
                    }
                    if (json.has("order_id")) {
                        String order_id = json.getString("order_id");
                        chargeInfo.setOrderId(order_id);
                    }
                    if (json.has("msg")) {
                        String msg = json.getString("msg");
                        chargeInfo.setMsg(msg);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Callers in this class pass -1 for every login failure.
     */
    void notifyLoginResult(int result) {
        CallbackUtil.loginFailed(activity, callBack, result);
    }

    void notifyLoginOnce() {
        // The first call after login or relogin resets the flag reports success with currentUser,
        // the StatConfig mid and channelId; later calls only log.
        if (reloginNotified) {
            LogUtil.log("已通知登录，无须重复通知");
        } else {
            reloginNotified = true;
            CallbackUtil.loginSuccess(activity, currentUser, StatConfig.getMid(activity), channelId,
                    callBack);

        }
    }

    void logout() {
        // YSDKApi.logout is skipped when no user is held, but the local state and the saved login
        // type are reset in every case.
        if (currentUser != null) {
            YSDKApi.logout();
        }
        currentUser = null;
        loginType = "";
        saveLoginType(loginType);
        Log.i("commonsdk", "YSDKApi.logout()");

        loggedIn = false;
    }

    private void readConfigFile(Activity aty) {
        try {
            InputStream inputStream = aty.getAssets().open("ysdkconf.ini");
            BufferedReader bfReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = null;
            while ((line = bfReader.readLine()) != null) {
                // Each line is trimmed, and a line containing QQ_APP_ID gives the text between its
                // first and second '='. QQ_APP_ID = 123 yields " 123" with the leading space, and
                // a later match overwrites an earlier one.
                if (line.trim().contains("QQ_APP_ID")) {
                    qqAppId = line.trim().split("=")[1];
                }
                if (line.trim().equals("")) {
                    environment = "test";
                } else if (line.trim().equals("")) {
                    environment = "online";
                }
            }

            LogUtil.log("" + qqAppId);
            LogUtil.log("" + environment);
            // A missing environment is only logged; init continues with environment null.
            if (environment == null) {
                Log.e("commonsdk", "");
            }
        } catch (IOException e) {
            Log.e("commonsdk", "not find ysdkconf.ini on assets");
            throw new RuntimeException(e);
        }
    }

    private void checkParams() {
        // The same PhoneInfoUtil check also routes pay to SdkCenterBridge. Here it replaces
        // channelId and SdkConfig.uid and initializes that bridge.
        if (PhoneInfoUtil.getHasParms(activity)) {
            channelId = "";
            SdkConfig.uid = "";
            SdkCenterBridge.initSdk(activity, initInfo);
        }
    }

    protected String getSavedLoginType() {
        SharedPreferences pref = this.activity.getSharedPreferences("userinfo",
                this.activity.MODE_PRIVATE);
        // Read from key logintype in the private userinfo preferences, which saveLoginType writes.
        return pref.getString("logintype", "");
    }

    protected void saveLoginType(String loginType) {
        SharedPreferences pref = this.activity.getSharedPreferences("userinfo",
                this.activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("logintype", loginType);
        // commit writes synchronously, so the value is stored before logout or the click handler
        // returns.
        editor.commit();
    }

    /**
     * These static accessors let other classes in the package read or replace the shared user and
     * open id.
     */
    static QQuserInfo getUserInfo() {
        return currentUser;
    }

    static void setUserInfo(QQuserInfo userInfo) {
        currentUser = userInfo;
    }

    static void setOpenId(String id) {
        openId = id;
    }

    Activity getActivity() {
        return activity;
    }

    LoginDialog getLoginDialog() {
        return loginDialog;
    }

    CommonSdkCallBack getCallBack() {
        return callBack;
    }

    String getAppId() {
        return qqAppId;
    }

    void setLoginType(String type) {
        loginType = type;
    }

    /** 没有调登录事件时SDK自动登录 */
    boolean isAutoLogin() {
        return !loginRequested;
    }

    /**
     * Lets other classes reopen or close the gate that OnLoginNotify checks before reporting.
     */
    void setLoginRequested(boolean requested) {
        loginRequested = requested;
    }
}
