/*
 * Adapts the Baidu game SDK to ChannelSdk: init loads app credentials via PhoneInfoUtil,
 * configures and starts BDGameSDK, then creates the analytics and ad-page helpers and registers
 * account-switch and session-invalid listeners. Login, pay and exit deliver their results through
 * response objects that hold this channel. Static fields share the last activity, the login time
 * and uid with BaiduReportTask, which runs on a worker thread when extended data is submitted.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.platformsdk.PayOrderInfo;

public class BaiduChannel implements ChannelSdk {

    /**
     * Static, but each entry point overwrites it with its own activity, so notifyLogin uses the
     * most recent one.
     */
    static Activity activity;
    /**
     * Stamped when login starts; the report task turns the gap to now into whole seconds.
     */
    static long loginTime = 0;

    public static ActivityAnalytics analytics;
    public static ActivityAdPage adPage;
    static String uid;

    /**
     * Pair from PhoneInfoUtil: index 0 is parsed as the numeric app ID, and index 1 is the app
     * key.
     */
    String[] keyIds;

    CommonSdkCallBack callBack;

    public static void initApplication(Application context) {
        BDGameSDK.initApplication(context);
    }

    Handler handler = new BaiduHandler(this);

    @Override
    public void init(Activity context, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        this.activity = context;
        this.callBack = callBack;
        // When PhoneInfoUtil finds an earlier app ID and key, they are handed to the SDK before
        // init runs below.
        String[] oldData = PhoneInfoUtil.getBaiDuOldData(context);
        if (oldData != null) {
            BDGameSDK.oldDKSdkSetting(oldData[0], oldData[1]);
            LogUtil.log("oldappid = " + oldData[0] + "   oldappkey" + oldData[1]);
        }
        keyIds = PhoneInfoUtil.getKeyId(context);
        // Without credentials the caller gets code -1 and nothing else is set up, so analytics and
        // adPage stay unassigned.
        if (keyIds == null) {
            callBack.initOnFinish("初始化失败", -1);
            return;
        }
        BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
        // Integer.valueOf throws NumberFormatException if the stored ID is not a decimal integer.
        mBDGameSDKSetting.setAppID(Integer.valueOf(keyIds[0]));
        mBDGameSDKSetting.setAppKey(keyIds[1]);
        mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
        if (initInfo.isLandScape()) {
            // 横屏
            mBDGameSDKSetting
                    .setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
        } else {
            // 竖屏
            mBDGameSDKSetting
                    .setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
        }

        BDGameSDK.init(activity, mBDGameSDKSetting, new InitResponse(this));
        initAnalytics(activity);
    }

    public void initAnalytics(Activity context) {
        /**
         * 初始化Analytics实例
         * 参数为当前的activity: 生命周期监控
         */
        analytics = new ActivityAnalytics(context);

        // 广告通告设置
        adPage = new ActivityAdPage(context, new AdPageListener(this));

        BDGameSDK.setSuspendWindowChangeAccountListener(new SwitchAccountResponse(this, context));
        BDGameSDK.setSessionInvalidListener(new SessionInvalidResponse(this));
    }


    @Override
    public void login(Activity context, CommonSdkLoginInfo loginInfo) {
        activity = context;
        // The isFirst flag and login time are reset before each login; the report tasks read the
        // time and set isFirst back to true.
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();
        BDGameSDK.login(new LoginResponse(this));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }


    @Override
    public void pay(Activity context, final CommonSdkChargeInfo chargeInfo) {
        activity = context;
        doPay(context, chargeInfo);
    }

    protected void doPay(final Activity context,
                         final CommonSdkChargeInfo chargeInfo) {

        LogUtil.log("chargeInfo = " + chargeInfo.toString());
        String serverId = chargeInfo.getCallBackInfo();
        PayOrderInfo order = new PayOrderInfo();
        order.setCooperatorOrderSerial(chargeInfo.getOrderId());// 设置商户订单号
        order.setProductName(chargeInfo.getProductName());// 设置商品描述信息
        // An amount of 100 or more is sent as the total in cents, so 600 stays 600; below that, 50
        // for example, the total is 0 and the charge rate is set as the ratio.
        if (chargeInfo.getAmount() >= 100) {
            order.setTotalPriceCent(chargeInfo.getAmount());
        } else {
            order.setTotalPriceCent(0);
            order.setRatio(chargeInfo.getRate());
        }
        order.setExtInfo(serverId);
        LogUtil.log("payOrderInfo :  CooperatorOrderSerial = "
                + order.getCooperatorOrderSerial() + "  ProductName = "
                + order.getProductName() + " TotalPriceCent =  "
                + order.getTotalPriceCent() + " ExtInfo = "
                + order.getExtInfo());
        PayOrderInfo payOrder = order;
        // No second argument is passed; the result comes back through BaiduPayResponse, which
        // holds this channel and the paying activity.
        BDGameSDK.pay(payOrder, null, new BaiduPayResponse(this, context));
    }

    /**
     * Dereferences analytics and adPage, so it must run only after init has reached initAnalytics.
     */
    public static void resumeSdk(Activity context) {
        analytics.onResume();
        adPage.onResume();
        BDGameSDK.onResume(context);
    }

    public static void onStop(Activity context) {
        adPage.onStop();
    }

    public static void pauseSdk(Activity context) {
        adPage.onPause();
        analytics.onPause();
        BDGameSDK.onPause(context);
    }

    @Override
    public boolean exit(Activity context) {
        activity = context;
        BDGameSDK.gameExit(context, new GameExitListener(this));
        return true;
    }

    @Override
    public boolean getAdult(Activity context) {
        activity = context;
        return false;
    }

    /*
     * 设置debug模式
     */
    @Override
    public void setDebugMode(boolean isDebugMode) {
        if (isDebugMode) {
            LogUtil.debug = true;
        } else {
            LogUtil.debug = false;
        }
    }

    @Override
    public boolean showAccountCenter(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setFloatVisible(Activity context, boolean isMainThread) {
        if (TextUtils.isEmpty(uid)) {
        }
    }

    @Override
    public void release(Activity context) {
        BDGameSDK.closeFloatView(context);
        adPage.onPause();
    }

    @Override
    public void relogin(Activity context, CommonSdkLoginInfo info) {
        activity = context;
        // Clearing uid first keeps submitExtendData from reporting under the old account until a
        // new uid is stored.
        uid = null;
        login(context, info);
    }

    void notifyLogin(int flag) {
        CallbackUtil.loginFailed(activity, callBack, flag);
    }

    @Override
    public void submitExtendData(Activity context,
                                 CommonSdkExtendData extendData) {
        // Each call starts a new thread running BaiduReportTask, which reads uid and loginTime
        // statically rather than receiving them.
        if (!TextUtils.isEmpty(uid)) {
            new Thread(new BaiduReportTask(this, context, extendData))
                    .start();
        }
    }


    @Override
    public boolean logout(Activity activity) {
        BDGameSDK.logout();
        // Success with code 0 is reported without waiting on the SDK, and uid is cleared so later
        // reports are skipped.
        callBack.logoutOnFinish("注销成功", 0);
        uid = null;
        return true;
    }

}
