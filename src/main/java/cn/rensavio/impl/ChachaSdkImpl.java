/*
 * Bridges the common channel interface to the GP SDK reached through GPApiFactory.getGPApi(). init
 * stores the activity and callback and starts SDK setup, whose outcome arrives in InitObserver.
 * login, pay and exit likewise hand their results to UserObserver, PayObserver and ExitObserver,
 * which read this object's activity, callBack and userToken fields. The static loginTime and
 * userId are shared with UserObserver and PlayerInfoUploader, so init must run first and a
 * successful login must come before extended-data reports.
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
import cn.draritro.commonsdk.util.SdkUtils;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPUserObsv;

public class ChachaSdkImpl implements ChannelSdk {
    Activity activity;
    /**
     * One user observer and one pay observer per instance are reused by every login, relogin and
     * pay call.
     */
    private IGPUserObsv userObserver = new UserObserver(this);
    private IGPPayObsv payObserver = new PayObserver(this);
    CommonSdkCallBack callBack;
    /**
     * Static so PlayerInfoUploader can read the login start time without a reference to this
     * object; each login resets it.
     */
    static long loginTime = 0;
    /**
     * Set by UserObserver on a successful login; submitExtendData does nothing while it is null or
     * empty.
     */
    static String userId;
    String userToken;
    private final String channelName;

    public ChachaSdkImpl() {
        this.channelName = "chacha1";
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        GPApiFactory.getGPApi().setLogOpen(false);
        LogUtil.log("SDK version:" + GPApiFactory.getGPApi().getVersion());
        // Prepending an empty string yields the String that initSdk takes, whatever type getAppId
        // returns.
        String gameCode = "" + PhoneInfoUtil.getAppId(activity);
        String key = PhoneInfoUtil.getAppkey(activity);
        GPApiFactory.getGPApi().initSdk(this.activity, gameCode,
                key, new InitObserver(this));
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        GPApiFactory.getGPApi().login(activity, userObserver);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        GPSDKGamePayment payInfo = new GPSDKGamePayment();
        payInfo.mItemName = chargeInfo.getProductName();
        payInfo.mPaymentDes = SdkUtils.getDisplayName(chargeInfo);
        // The charge amount is divided by 100, so 600 is passed as 6.
        payInfo.mItemPrice = chargeInfo.getAmount() / 100;
        payInfo.mCurrentActivity = activity;
        payInfo.mItemCount = 1;
        payInfo.mSerialNumber = chargeInfo.getOrderId();
        payInfo.mItemId = chargeInfo.getProductId();
        payInfo.mReserved = chargeInfo.getCallBackInfo();
        // The payment outcome arrives later through payObserver, not from this method.
        GPApiFactory.getGPApi().buy(payInfo, payObserver);
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Returns true at once; whether the game quits or continues is reported later by
        // ExitObserver through callBack.
        GPApiFactory.getGPApi().exit(new ExitObserver(this));
        return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean flag) {
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Logging out first forces a fresh sign-in, and login also restarts the loginTime clock.
        GPApiFactory.getGPApi().logout();
        login(activity,loginInfo);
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
        this.activity = activity;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        if (!TextUtils.isEmpty(userId)) {
            // The report runs on its own thread, which PlayerInfoUploader keeps alive with a
            // Looper.
            new Thread(new PlayerInfoUploader(this, activity, extendData)).start();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        GPApiFactory.getGPApi().logout();
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }
}
