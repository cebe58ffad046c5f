/*
 * Adapts the common channel interface to the Sjyx SDK. init registers the activity, reads the app
 * ID and key, and starts the SDK init, whose outcome arrives on SjyxInitListener. It also installs
 * SjyxUserListener, which logs in again after a logout. login and pay build request objects from
 * the stored app ID, key and agent, and SjyxLoginListener and SjyxPayListener receive the results.
 * The activity, user ID and agent are static, so every instance and listener sees the last values
 * written. init must run first so that callBack, appId and appKey are set.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sijiu7.common.Sjyx;
import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

public class SjyxSdkImpl implements ChannelSdk {
    private final String channel = "49you";
    String userName;

    private int appId = 0;
    private String appKey = "";
    private boolean landscape;

    static long loginTime = 0;
    CommonSdkCallBack callBack;
    /**
     * Static, although each entry point assigns it through this. The listeners and
     * onActivityResult read it as SjyxSdkImpl.activity.
     */
    static Activity activity;
    /**
     * Written by SjyxLoginListener on success. submitExtendData does nothing while it is empty.
     */
    static String userId;
    private static  String agent = "";

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
                  CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        this.callBack = commonSdkCallBack;


        // The SDK receives the activity, shows its welcome screen and runs applicationInit before
        // initInterface gets the app ID, key and agent.
        Sjyx.onCreate(activity);

        appId = PhoneInfoUtil.getAppId(activity);
        appKey = PhoneInfoUtil.getAppkey(activity);
        // Saved for login, which sends landscape or portrait as the orientation.
        landscape = commonSdkInitInfo.isLandScape();

        Sjyx.startWelcomanie(activity);

        Sjyx.applicationInit(SjyxSdkImpl.activity);
        Sjyx.initInterface(activity, appId, appKey, agent, true, new SjyxInitListener(this));


         //设置用户监听器，玩家账号退出登陆时重新登录
        Sjyx.setUserListener(new SjyxUserListener(this));

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setAppid(appId);
        loginInfo.setAppkey(appKey);
        loginInfo.setAgent(agent);
        // The server ID is always sent as "1". The caller's login info is not read by this method.
        loginInfo.setServer_id("1");
        String oritation = landscape ? "landscape" : "portrait";
        loginInfo.setOritation(oritation);//如果游戏横屏则为landscape,竖屏为portrait
        Sjyx.login(activity, loginInfo, new SjyxLoginListener(this));

    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        SjyxPaymentInfo paymentInfo = new SjyxPaymentInfo();
        paymentInfo.setAppId(appId);
        paymentInfo.setAppKey(appKey);
        paymentInfo.setAgent(agent);
        paymentInfo.setServerId(chargeInfo.getServerId());
        paymentInfo.setRolename(chargeInfo.getRoleName());
        paymentInfo.setLevel(chargeInfo.getRoleLevel());
        paymentInfo.setRoleid(chargeInfo.getRoleId());
        paymentInfo.setGameuid(chargeInfo.getUid());
        // A non-empty description replaces the product name. For example, product name "Gold" with
        // description "60 Gold" is sent as "60 Gold".
        String productName = chargeInfo.getProductName();
        String subProductName = chargeInfo.getDes();
        if (!TextUtils.isEmpty(subProductName)) {
            productName = subProductName;
        }
        paymentInfo.setProductname(productName);
        // The amount is divided by 100 before it is turned into text, so an amount of 600 is sent
        // as 6.
        paymentInfo.setAmount(chargeInfo.getAmount() / 100 + "");
        paymentInfo.setBillNo(chargeInfo.getOrderId());
        paymentInfo.setExtraInfo(chargeInfo.getCallBackInfo());//透传
        // The user ID field is sent empty, and the game's uid goes in gameuid above.
        paymentInfo.setUid("");//发起支付的用户ID
        paymentInfo.setMultiple(chargeInfo.getRate());//充值游戏币的比例
        paymentInfo.setGameMoney(chargeInfo.getProductName());//充值游戏币的名称
        Sjyx.payment(activity, paymentInfo, new SjyxPayListener(this));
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
    public void setDebugMode(boolean debug) {
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Repeats login with the new activity.
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isTemp) {

    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        // Calls the SDK's destroy, exit and application teardown, in that order.
        Sjyx.onDestroy(activity);
        Sjyx.exit(activity);
        Sjyx.applicationDestroy(activity);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
     // Role data is sent only once a login has set userId, and it is sent on a new thread.
     if(!TextUtils.isEmpty(userId)){
        new Thread(new SjyxExtendDataTask(this, activity,extendData)).start();
    }
}

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

    /**
     * Maps actionType to the SDK's event name: 1 becomes enterServer, 2 createRole and 3 levelUp,
     * and any other value becomes an empty string. reportRoleCreate passes 2 and reportLevelUp
     * passes 3.
     */
    static void submitExtData(Activity activity, int actionType,
                  CommonSdkExtendData extendData) {
        String type = "";
        switch (actionType) {
            case 1:
                type = "enterServer";
                break;
            case 2:
                type = "createRole";
                break;
            case 3:
                type = "levelUp";
                break;
            default:
                break;
        }
        // Role and server fields come from extendData. The agent is the same static value used for
        // login and pay.
        Sjyx.setExtData(activity,
                SjyxSdkImpl.agent,
                type,
                extendData.getRoleId(),
                extendData.getRoleName(),
                extendData.getRoleLevel(),
                extendData.getServceId(),
                extendData.getServceName(),
                extendData.getUserMoney(),
                extendData.getVipLevel(),
                "无");
    }

    public static void reportRoleCreate(Activity activity, CommonSdkExtendData extendData) {
        submitExtData(activity, 2, extendData);
    }

    public static void reportLevelUp(Activity activity, CommonSdkExtendData extendData) {
        submitExtData(activity, 3, extendData);
    }

    /**
     * These forwarders pass the host Activity's lifecycle callbacks to the SDK and keep no state.
     */
    public static void onStop(Activity activity) {
        //请在Activity的onStop 调用
        Sjyx.onstop(activity);
    }

    public static void onResume(Activity activity) {
        //请在Activity的onResume 调用
        Sjyx.onResume(activity);
    }

    public static void onPause(Activity activity) {
        //请在Activity的onPause 调用
        Sjyx.onPause(activity);
    }

    public static void onRestart(Activity activity) {
        //请在Activity的onRestart 调用
        Sjyx.onRestart(activity);
    }

    public static void onNewIntent(Intent intent) {
        //请在Activity的onNewIntent 调用
        Sjyx.onNewIntent(intent);
    }

    /**
     * Uses the static activity, not a parameter, so init or another entry point must have stored
     * one first.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        //请在Activity的onActivityResult 调用
        Sjyx.onActivityResult(activity, requestCode, resultCode, data);
    }

}
