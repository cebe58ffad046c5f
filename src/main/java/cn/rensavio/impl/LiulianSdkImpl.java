/*
 * Adapts the ChannelSdk interface onto the Liulian channel SDK, which is reached through
 * SdkManager.defaultSDK(). Static lifecycle hooks are forwarded from the host application and
 * activities. Instance methods handle init, login, pay, exit and role reporting, and each passes a
 * callback object that holds this adapter. init must run first, because it stores the
 * CommonSdkCallBack and configures the channel SDK with the credentials it reads. The static
 * currentActivity and loginTime are shared with LoginCallBack and ReportLoginTask, which read them
 * after login and during extended-data reporting.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SignUtil;

import com.cd.ll.game.sdk.SDKCallbackListenerNullException;
import com.liulian.game.sdk.LiulianSdkSetting;
import com.liulian.game.sdk.SdkManager;
import com.liulian.game.sdk.data.bean.GameRoleInfo;

public class LiulianSdkImpl
    implements ChannelSdk
{

    /**
     * The last activity handed to an instance method, shared statically with LoginCallBack and
     * read by onNewIntent. It is null until init or another instance method has stored one.
     */
    static Activity currentActivity;
    static String userId;
    /**
     * Wall-clock milliseconds at which login last started, which ReportLoginTask subtracts from
     * the current time. It stays 0 if login never ran, and the reported duration is then the
     * seconds since the epoch.
     */
    static long loginTime = 0L;
    private String appId;
    private String appKey;
    /**
     * Set by init. The login, exit and role-report callbacks report through it, so they need init
     * to have run first.
     */
    CommonSdkCallBack callBack;
    private final String channel = "ll";
    boolean debugMode;
    /**
     * LoginCallBack passes this to CallbackUtil.verifySession after a successful channel login.
     */
    Handler handler;
    private String privateKey;

    public LiulianSdkImpl()
    {
        handler = new LoginHandler(this);
    }

    public static void applicationAttachBaseContext(Application application, Context context)
    {
        SdkManager.defaultSDK().applicationAttachBaseContext(application, context);
        LogUtil.log("applicationAttachBaseContext");
    }

    public static void applicationOnCreate(Application application)
    {
        SdkManager.defaultSDK().applicationOnCreate(application, new Object[0]);
        LogUtil.log("initGamesApi");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        LogUtil.log("liulian.onActivityResult");
        SdkManager.defaultSDK().onActivityResult(requestCode, resultCode, intent);
    }

    public static void onNewIntent(Intent intent)
    {
        LogUtil.log("liulian.onNewIntent");
        // Uses the stored activity instead of a parameter, so it passes null if no instance method
        // has stored one yet.
        SdkManager.defaultSDK().onNewIntent(currentActivity, intent);
    }

    public static void onPause(Activity activity)
    {
        LogUtil.log("liulian.onPause");
        SdkManager.defaultSDK().onPause(activity);
    }

    public static void onResume(Activity activity)
    {
        LogUtil.log("liulian.onResume");
        SdkManager.defaultSDK().onResume(activity);
    }

    public static void onRestart(Activity activity)
    {
        LogUtil.log("liulian.onRestart");
        SdkManager.defaultSDK().onRestart(activity);
    }

    public static void onStop(Activity activity)
    {
        LogUtil.log("liulian.onStop");
        SdkManager.defaultSDK().onStop(activity);
    }

    @Override
    public boolean exit(Activity activity)
    {
        // Returns true at once, while the outcome of the exit flow arrives later through
        // ExitCallBack.
        SdkManager.defaultSDK().exitGame(activity, new ExitCallBack(this));
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity)
    {
        // Returns null without building an order; pay passes callBackInfo straight to the channel
        // SDK instead.
        return null;
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack sdkCallBack)
    {
        currentActivity = activity;
        callBack = sdkCallBack;
        try
        {
            LiulianSdkSetting setting = new LiulianSdkSetting();
            // The credentials come from PhoneInfoUtil, which reads them with the activity passed
            // in.
            appId = PhoneInfoUtil.getAppIdSting(activity);
            appKey = PhoneInfoUtil.getAppkey(activity);
            privateKey = PhoneInfoUtil.getGamePrivateKey(activity);
            // The raw game private key is replaced by the signature of appKey, a '#' and that key.
            // For appKey k and key p, SignUtil signs "k#p". A null appKey becomes the text null
            // through String.valueOf.
            privateKey = SignUtil.sign((new StringBuilder(String.valueOf(appKey))).append("#").append(privateKey).toString());
            LogUtil.log((new StringBuilder("appId = ")).append(appId).toString());
            setting.setAppid(appId);
            setting.setAppkey(appKey);
            setting.setPrivateKey(privateKey);
            debugMode = PhoneInfoUtil.isLiuLianDebug(activity);
            LogUtil.log((new StringBuilder("isDebug = ")).append(debugMode).toString());
            setting.setDEBUG(debugMode);
            // Landscape maps to orientation 0 and anything else to 1.
            if (initInfo.isLandScape())
                setting.setOrientation(0);
            else
                setting.setOrientation(1);
            // The init result is delivered to LiulianInitCallback. Only
            // SDKCallbackListenerNullException is caught here.
            SdkManager.defaultSDK().initSDK(activity, setting, new LiulianInitCallback(this));
        }
        catch (SDKCallbackListenerNullException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean logout(Activity activity)
    {
        currentActivity = activity;
        // Returns false without calling the channel SDK and only records the activity. getAdult
        // and showAccountCenter below do the same.
        return false;
    }

    @Override
    public boolean getAdult(Activity activity)
    {
        currentActivity = activity;
        return false;
    }

    @Override
    public boolean showAccountCenter(Activity activity)
    {
        currentActivity = activity;
        return false;
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo)
    {
        currentActivity = activity;
        // Recorded before the channel call, so the time spent in the channel login flow counts
        // toward the duration that ReportLoginTask reports.
        loginTime = System.currentTimeMillis();
        Log.i("commonsdk", "login()");
        try
        {
            // The result arrives in LoginCallBack.callBack, which builds the session and reports
            // to callBack.
            SdkManager.defaultSDK().login(activity, new LoginCallBack(this));
        }
        catch (SDKCallbackListenerNullException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void setDebugMode(boolean flag)
    {
    }

    @Override
    public void setFloatVisible(Activity activity, boolean flag)
    {
        currentActivity = activity;
    }

    @Override
    public void release(Activity activity)
    {
        currentActivity = activity;
        // Forwards onDestroy to the channel SDK with the given activity.
        SdkManager.defaultSDK().onDestroy(activity);
        LogUtil.log("liulian.onDestroy");
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo)
    {
        currentActivity = activity;
        String productName = chargeInfo.getProductName();
        String serverId = chargeInfo.getServerId();
        String roleId = chargeInfo.getRoleId();
        String roleName = chargeInfo.getRoleName();
        String callBackInfo = chargeInfo.getCallBackInfo();
        try
        {
            // amount is given in cents, the channel SDK expects yuan
            SdkManager.defaultSDK().pay(activity, chargeInfo.getAmount() / 100F, productName, serverId, roleId, roleName, callBackInfo, new PayCallBack(this));
        }
        catch (SDKCallbackListenerNullException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData)
    {
        // Reports only once the common layer holds a user id; otherwise the extended data is
        // dropped. Each call starts a new thread.
        if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
            (new Thread(new ReportLoginTask(this, activity, extendData))).start();
    }

    void reportGameRole(Activity activity, CommonSdkExtendData extendData)
    {
        try
        {
            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.setServerId(extendData.getServceId());
            roleInfo.setServerName(extendData.getServceName());
            roleInfo.setRoleId(extendData.getRoleId());
            roleInfo.setRoleName(extendData.getRoleName());
            roleInfo.setRoleLevel(extendData.getRoleLevel());
            // The role creation time must be a decimal string. A null or non-numeric value throws
            // NumberFormatException, which the catch below does not cover.
            roleInfo.setRoleCTime(Long.parseLong(extendData.getRoleCTime()));
            // The channel SDK's answer goes to RoleReportCallBack.
            SdkManager.defaultSDK().reportGameRole(activity, roleInfo, new RoleReportCallBack(this));
        }
        catch (SDKCallbackListenerNullException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo)
    {
        currentActivity = activity;
        // relogin is a plain login, so it also records a fresh loginTime.
        login(activity, loginInfo);
    }

}
