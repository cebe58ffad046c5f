/*
 * Connects the common SDK interface to the SdkCenterManger singleton. init builds the center's
 * init info from the common init info and device data, turns a location code into float view
 * coordinates, starts the center, and registers a receiver that forwards user-change and pay
 * broadcasts to the static callBack. login and relogin record loginStartTime and share one login
 * callback. The static uid is shared with other classes: createOrder and getUid2 fall back from it
 * to the center's uid and then to the saved "3k_uid" preference, which release clears.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.api.LoginCallBack;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;
import cn.draritro.sdk.entry.RoleData;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonSdkImpl3k
implements ChannelSdk {
    /**
     * pay opens the charge view only while this is 0.
     */
    private int chargeState;
    private final String channel = "3k";
    /**
     * Static so that ActionReceiver and the other classes of the package can reach the game's
     * callback. init sets it before the receiver is registered.
     */
    static CommonSdkCallBack callBack;
    private ActionReceiver actionReceiver;
    private CommonSdkChargeInfo chargeInfo;
    Activity activity;
    private LoginCallBack loginCallBack;
    /**
     * Starts as "". createOrder fills it from the center or from the saved preference, and
     * submitExtendData reports only when it is non-empty.
     */
    public static String uid;
    /**
     * Reset by login and relogin so that reporting tasks can measure the time since the last
     * login.
     */
    static long loginStartTime;
    private SdkCenterManger sdkCenter;

    static {
        uid = "";
        loginStartTime = 0;
    }

    public CommonSdkImpl3k() {
        // One instance serves both login and relogin, and it holds this impl so it can report
        // results back.
        this.loginCallBack = new ThreeKLoginCallBack(this);
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        callBack = commonSdkCallBack;
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        // A value of -1 means no explicit from id was given, so the channel id that PhoneInfoUtil
        // reads from the activity is used instead.
        if (commonSdkInitInfo.getFromId3k() != -1) {
            kkkinitInfo.setFromId("" + commonSdkInitInfo.getFromId3k());
        } else {
            kkkinitInfo.setFromId("" + PhoneInfoUtil.getChanleId(activity));
        }
        LogUtil.log("chanleId " + kkkinitInfo.getFromId());
        // Set before the center is initialized, so its debuggable flag and LogUtil.debug already
        // apply during init.
        this.setDebugMode(commonSdkInitInfo.isDebug());
        kkkinitInfo.setGameId("" + PhoneInfoUtil.getAppId(activity));
        kkkinitInfo.setLandS(commonSdkInitInfo.isLandScape());
        this.initSdkCenter(activity, commonSdkInitInfo, kkkinitInfo);
        this.actionReceiver = new ActionReceiver();
        IntentFilter intentFilter = new IntentFilter("cn.draritro.change.user");
        intentFilter.addAction("cn.draritro.sdk.pay.action");
        // The flag form is used from API 33. RECEIVER_NOT_EXPORTED limits the receiver to
        // broadcasts from inside the app.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(this.actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(this.actionReceiver, intentFilter);
        }
    }

    /**
     * Element 0 of the size array is used for x and element 1 for y. With {1080, 1920}, code 4
     * gives x 1080 and y 960, code 7 gives x 540 and y 1920, and any code outside 0 to 7 leaves
     * both at 0.
     */
    private void initSdkCenter(Activity activity, CommonSdkInitInfo commonSdkInitInfo, KkkinitInfo kkkinitInfo) {
        int n = 0;
        int n2 = 0;
        int[] nArray = PhoneInfoUtil.getHeigthAndWeigth(activity);
        // map the float view location code to x/y screen coordinates
        switch (commonSdkInitInfo.getLocation()) {
            default: {
                break;
            }
            case 2: {
                n2 = nArray[1];
                break;
            }
            case 5: {
                n2 = nArray[1];
                n = nArray[0];
                break;
            }
            case 7: {
                n2 = nArray[1];
                n = nArray[0] / 2;
                break;
            }
            case 1: {
                n = 0;
                n2 = nArray[1] / 2;
                break;
            }
            case 4: {
                n2 = nArray[1] / 2;
                n = nArray[0];
                break;
            }
            case 0: {
                n = 0;
                n2 = 0;
                break;
            }
            case 3: {
                n2 = 0;
                n = nArray[0];
                break;
            }
            case 6: {
                n = nArray[0] / 2;
                n2 = 0;
            }
        }
        kkkinitInfo.setxLocation(n);
        kkkinitInfo.setyLocation(n2);
        this.sdkCenter = SdkCenterManger.getInstance();
        // The center reports the init result to an InitCallback that holds this impl.
        this.sdkCenter.init(activity, kkkinitInfo, new InitCallback(this));
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        // This is the start point for the time-since-login value that report tasks send.
        loginStartTime = System.currentTimeMillis();
        SdkCenterManger.getInstance().showloginView(activity, this.loginCallBack);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // Stored before showPayView runs, because showPayView reads the only-pay flag from this
        // field rather than from its parameter.
        this.chargeInfo = commonSdkChargeInfo;
        LogUtil.log("3k pay");
        if (this.chargeState == 0) {
            this.showPayView(activity, commonSdkChargeInfo);
        }
    }

    protected void showPayView(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        KkkPayInfo kkkPayInfo = new KkkPayInfo();
        // In only-pay mode the role id is sent as the uid. Otherwise the shared login uid is sent,
        // which createOrder fills when it is empty.
        if (this.chargeInfo.isOnlyNeedPay()) {
            kkkPayInfo.setUid(this.chargeInfo.getRoleId());
            kkkPayInfo.setIsOnlyPay(true);
        } else {
            kkkPayInfo.setUid(uid);
            kkkPayInfo.setIsOnlyPay(false);
        }
        // The amount is divided by 100, so 600 is passed as 6.
        kkkPayInfo.setAmount(commonSdkChargeInfo.getAmount() / 100);
        // This carries the order id that createOrder wrote into the charge info from the server
        // response.
        kkkPayInfo.setCallbackInfo(commonSdkChargeInfo.getOrderId());
        kkkPayInfo.setCallbackURL("http://netgame.platform.example/platform_api/?channel=3k&ac=notify");
        kkkPayInfo.setServerId(commonSdkChargeInfo.getServerId());
        kkkPayInfo.setServerName(commonSdkChargeInfo.getServerName());
        kkkPayInfo.setRoleId(commonSdkChargeInfo.getRoleId());
        kkkPayInfo.setTimesTamp("" + System.currentTimeMillis());
        kkkPayInfo.setClientSecret(PhoneInfoUtil.getAppkey(activity));
        SdkCenterManger.getInstance().showChargeView(activity, kkkPayInfo);
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Always returns true. The outcome of the exit view reaches this impl through
        // ExitCallbackAdapter.
        SdkCenterManger.getInstance().showExitView(activity, new ExitCallbackAdapter(this));
        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean bl) {
        if (bl) {
            SdkCenterManger.getInstance().setDebuggable(true);
            LogUtil.debug = true;
        } else {
            SdkCenterManger.getInstance().setDebuggable(false);
            LogUtil.debug = false;
        }
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        SdkCenterManger.getInstance().showReloginView(activity, this.loginCallBack);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean bl) {
        if (bl) {
            SdkCenterManger.getInstance().controlFlowView(activity, true);
        } else {
            SdkCenterManger.getInstance().controlFlowView(activity, false);
        }
    }

    /**
     * Any exception ends the method silently. unregisterReceiver throws when the receiver was
     * never registered, and in that case the center release and the clearing of the saved uid are
     * skipped.
     */
    @Override
    public void release(Activity activity) {
        try {
            activity.unregisterReceiver(this.actionReceiver);
            SdkCenterManger.getInstance().DoRelease(activity);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putString("3k_uid", "");
            editor.commit();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * Every code passed here is forwarded to the game as a login failure through CallbackUtil.
     */
    void notifyLoginResult(int n) {
        CallbackUtil.loginFailed(this.activity, callBack, n);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        if (!TextUtils.isEmpty(uid)) {
            // The report runs on a new thread and is skipped entirely until a uid is known.
            new Thread(new RoleLoginTask(this, activity, commonSdkExtendData)).start();
        }
    }

    /**
     * A static method, so it can be called without an impl instance. It copies the role fields
     * into RoleData and sends a role-create event through the center.
     */
    public static void reportRoleCreate(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        RoleData roleData = new RoleData();
        roleData.setRoleId(commonSdkExtendData.getRoleId());
        roleData.setRoleName(commonSdkExtendData.getRoleName());
        roleData.setRoleLevel(commonSdkExtendData.getRoleLevel());
        roleData.setServerId(commonSdkExtendData.getServceId());
        roleData.setServerName(commonSdkExtendData.getServceName());
        roleData.setUserMoney(commonSdkExtendData.getUserMoney());
        roleData.setVipLevel(commonSdkExtendData.getVipLevel());
        SdkCenterManger.getInstance().sendExtendDataRoleCreate(activity, roleData);
        LogUtil.log("******platform role create******");
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        String string = null;
        // Only a normal charge needs a login uid. The lookup goes from the static uid to the
        // center's uid and then to the saved preference, and the first value found is kept in uid.
        // If none is found, the string "null" is returned without contacting the server.
        if (!commonSdkChargeInfo.isOnlyNeedPay()) {
            if (TextUtils.isEmpty(uid)) {
                uid = SdkCenterManger.getInstance().getUid();
            }
            if (TextUtils.isEmpty(uid)) {
                uid = PreferenceManager.getDefaultSharedPreferences(activity).getString("3k_uid", "");
            }
            if (TextUtils.isEmpty(uid)) {
                return "null";
            }
            commonSdkChargeInfo.setUid(uid);
        }
        // The server's JSON reply is copied into the charge info. A "code" of 0 sets state to
        // true, any other code sets it to false, and a missing code leaves the state unchanged.
        // "order_id" and "msg" are copied when present. A parse error is only printed, which can
        // leave the fields partly updated.
        String string2 = ExtendDataReporter.getInstance(activity).createOrder(null, commonSdkChargeInfo);
        try {
            JSONObject jSONObject = new JSONObject(string2);
            if (jSONObject.has("code")) {
                if (jSONObject.getInt("code") == 0) {
                    commonSdkChargeInfo.setState(true);
                } else {
                    commonSdkChargeInfo.setState(false);
                }
            }
            if (jSONObject.has("order_id")) {
                commonSdkChargeInfo.setOrderId(jSONObject.getString("order_id"));
            }
            if (jSONObject.has("msg")) {
                commonSdkChargeInfo.setMsg(jSONObject.getString("msg"));
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return string;
    }

    /**
     * Uses the same fallback chain as createOrder, but also treats the literal "null" as empty. It
     * never returns null, giving "" when nothing is found, and it does not store the value it
     * finds in uid.
     */
    public static String getUid2(Context context) {
        String string = uid;
        if (TextUtils.isEmpty(uid)) {
            string = SdkCenterManger.getInstance().getUid();
        }
        if (TextUtils.isEmpty(string) || string.equals("null")) {
            string = PreferenceManager.getDefaultSharedPreferences(context).getString("3k_uid", "");
        }
        if (TextUtils.isEmpty(string) || string.equals("null")) {
            string = "";
        }
        return string;
    }

    private class ActionReceiver
    extends BroadcastReceiver {
        ActionReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cn.draritro.change.user")) {
                LogUtil.log("ChangeUserRevice");
                // Reports a finished relogin with code 0. There is no null check here, because
                // init sets callBack before registering the receiver.
                callBack.ReloginOnFinish("\u5207\u6362\u6210\u529f", 0);
            } else if (intent.getAction().equals("cn.draritro.sdk.pay.action")) {
                LogUtil.log("PayRevice");
                // A missing extra defaults to -1, so it counts as not finished. Only 0 gives code
                // 0; every other value gives -1.
                int n = intent.getIntExtra("result", -1);
                if (callBack != null) {
                    if (n == 0) {
                        callBack.chargeOnFinish("\u5145\u503c\u5b8c\u6210", 0);
                    } else {
                        callBack.chargeOnFinish("\u5145\u503c\u672a\u5b8c\u6210", -1);
                    }
                }
            }
        }
    }

}
