/*
 * Adapts the Uucun passport and third-party pay SDKs to ChannelSdk. init loads a key array from
 * the app and reports failure if it is null. Otherwise it starts the SDK, sends activation with
 * the first key and reports success at once. Login opens the passport UI through
 * UucunLoginListener, whose callback sets the static userId and the nickName and payPassId fields
 * that pay and submitExtendData later read. Pay needs a successful init, because payWithUucun
 * indexes uucunKeys.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.blocks.thirdpay.AppConnect;
import com.blocks.thirdpay.FeeCallBack;
import com.loft.thirdsdk.action.UUCUNAction;
import com.uucun.android.passport.openApi.SdkOpenApi;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UucunChannel implements ChannelSdk{

    private final String channelName = "uucun";
    /**
     * Epoch milliseconds when the latest login began; payWithUucun formats it as the time sent
     * with a payment.
     */
    static long loginStartTime = 0L;
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Keys from PhoneInfoUtil.getUUCunKey; index 0 is used for activation and payment, and index 1
     * only for UUCUNAction.initAction.
     */
    private String[] uucunKeys;
    /**
     * Static and shared by all instances; UucunLoginCallback compares it with the passport user to
     * skip repeat reports.
     */
    static String userId;
    String nickName;
    /**
     * Passport user id used as the payment pass id, empty until a login succeeds.
     */
    String payPassId = "";

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack initCallBack) {
        this.activity = activity;
        this.callBack = initCallBack;
        this.uucunKeys = PhoneInfoUtil.getUUCunKey(activity);
        if (uucunKeys == null) {
            callBack.initOnFinish("参数为空", -1);
        }else {
            SdkOpenApi.sdkStart();
            AppConnect.getInstance(this.activity).sendActivation(this.uucunKeys[0]);
            // Success is reported synchronously, without waiting on the SDK.
            callBack.initOnFinish("初始化成功", 0);
        }
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        // The listener also receives the activity, which UucunLoginCallback uses when it reports
        // success.
        SdkOpenApi.openPassportSdk(this.activity, new UucunLoginListener(this, activity));
    }
    public static void initSdk(Application application) {
        SdkOpenApi.initSdk(application);
    }

    public static void attachContext(Context paramContext) {
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo payInfo) {
        this.activity = activity;
        payWithUucun(activity, payInfo);
    }
    protected void payWithUucun(Activity paramActivity,
                                CommonSdkChargeInfo paramCommonSdkChargeInfo) {
        // Initializes the action SDK again with both keys on every payment.
        UUCUNAction.initAction(paramActivity, uucunKeys[0], uucunKeys[1]);
        String billNo = paramCommonSdkChargeInfo.getOrderId();
        String payPoint = paramCommonSdkChargeInfo.getAmount() + "";
        String rate = paramCommonSdkChargeInfo.getRate() + "";
        String goods = paramCommonSdkChargeInfo.getProductName();

        String notifyURL = PhoneInfoUtil.getGameName(paramActivity);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmss");
        // Formats loginStartTime, not the current time, so a payment before any login formats the
        // epoch-zero instant.
        String time = format.format(new Date(loginStartTime));
        LogUtil.log("--时间--" + time);
        // Results go to UucunFeeLogger, which only logs them.
        AppConnect.getInstance(paramActivity).pay(billNo, uucunKeys[0],
                "UUCUN_APP_ID", payPoint, "http://pay.example/platform_api/uucun_notify.php",
                null, Integer.valueOf(rate),
                goods, notifyURL, Integer.valueOf("1"), "10002",
                time, null, createFeeCallBack(), payPassId,
                userId);
    }

    private FeeCallBack createFeeCallBack() {
        return new UucunFeeLogger(this);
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
    public void setDebugMode(boolean paramBoolean) {
        if (paramBoolean) {
            LogUtil.debug = true;
        } else {
            LogUtil.debug = false;
        }
    }

    @Override
    public void relogin(Activity activity,
                              CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Relogin repeats login, which stamps a new start time.
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isShow) {
        this.activity = activity;
        LogUtil.log("图标显示");
        if (isShow) {
            LogUtil.log("图标显示2");
            // The float button is restored only when signed in, but hiding always runs.
            if (SdkOpenApi.isLogined()) {
                LogUtil.log("图标显示3");
                SdkOpenApi.restoreFloatState();
            }
        }else {
            LogUtil.log("图标显示4");
            SdkOpenApi.hideFloatButton(false);
        }
    }

    @Override
    public void release(Activity activity) {

    }


    @Override
    public void submitExtendData(Activity paramActivity, CommonSdkExtendData paramCommonSdkExtendData) {
        // Sends only after a login has set the static userId, and the task runs on its own thread.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new UucunExtendDataTask(this, paramActivity, paramCommonSdkExtendData)).start();
        }
    }

    @Override
    public boolean logout(Activity paramActivity) {
        // Returns false and does not sign out of the passport SDK.
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo paramCommonSdkChargeInfo, Activity paramActivity) {
        // No order is created here.
        return null;
    }
}
