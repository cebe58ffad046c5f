/*
 * Adapts the QMYX game SDK to the ChannelSdk interface. Each entry point stores the activity and
 * calls the matching static QMYXSDK method, passing a callback object built from this instance.
 * That object can reach the stored callback, activity, gameId and loginHandler. login records the
 * static start time, and role data is reported on a new thread, but only once a common user id
 * exists. QMYXSDK failures that throw QMYXCallbackListenerNullException are printed and swallowed.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.haobangnet.gamesdk.QMYXCallbackListenerNullException;
import com.haobangnet.gamesdk.QMYXLogLevel;
import com.haobangnet.gamesdk.QMYXPaymentInfo;
import com.haobangnet.gamesdk.QMYXSDK;

public class QmyxSdk implements ChannelSdk {

    private boolean debugMode = false;
    private String appKey;
    /**
     * Static, so other classes in the package can read it without an instance of this class.
     */
    static String userId;
    private final String channelName = "qmyx";
    /**
     * Stays 0 until the first login() call.
     */
    static long loginStartTime = 0;
    String gameId;
    /**
     * Built with this instance, so any messages it handles can act on this adapter's state.
     */
    Handler loginHandler = new QmyxLoginHandler(this);
    CommonSdkCallBack callback;
    Activity activity;

    @Override
    public void init(Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;

        // The concatenation turns whatever is returned into text; a null reference would become
        // "null".
        gameId = PhoneInfoUtil.getQMYXGameId(activity) + "";
        appKey = PhoneInfoUtil.getAppkey(activity) + "";

        LogUtil.log("game_id = " + gameId);

        try {
            // debugMode is always false here, since setDebugMode leaves it untouched.
            QMYXSDK.initSDK(this.activity, debugMode, QMYXLogLevel.DEBUG, new QmyxInitCallback(this));
        } catch (QMYXCallbackListenerNullException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
    }

    @Override
    public boolean getAdult(Activity activity) {
        // Only remembers the activity and reports false, without calling the SDK.
        this.activity = activity;
        return false;
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean showToolBar) {
        this.activity = activity;
    }

    @Override
    public void setDebugMode(boolean isResumed) {

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        // Recorded before the SDK call, so the time spent in the login UI is counted.
        loginStartTime = System.currentTimeMillis();

        try {
            QMYXSDK.login(this.activity, new QmyxLoginCallback(this, activity));
        } catch (QMYXCallbackListenerNullException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.print(e.getStackTrace().toString());
        }
    }

    @Override
    public void relogin(final Activity activity, CommonSdkLoginInfo info) {
        this.activity = activity;
        try {
            // Relogin begins with a logout; the callback carries the activity and login info so it
            // can continue after the logout.
            QMYXSDK.logout(new QmyxReloginCallback(this, activity, info));
        } catch (QMYXCallbackListenerNullException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo info) {
        this.activity = activity;
        try {
            QMYXPaymentInfo paymentInfo = new QMYXPaymentInfo();
            paymentInfo.setAmount(info.getAmount() / 100);
            // A non-numeric server id throws NumberFormatException, which this catch does not
            // handle, so it reaches the caller.
            paymentInfo.setServerId(Integer.parseInt(info.getServerId()));
            // The arithmetic runs before the string concatenation: amount 600 and rate 10 give 60,
            // followed directly by the product name.
            paymentInfo.setPayDesc(info.getAmount() / 100 * info.getRate() + info.getProductName());
            paymentInfo.setCustomInfo(info.getCallBackInfo());

            QMYXSDK.pay(this.activity, paymentInfo, new QmyxPayCallback(this));
        } catch (QMYXCallbackListenerNullException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
    }


    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        try {
            QMYXSDK.exitSDK(new QmyxExitCallback(this));
        } catch (QMYXCallbackListenerNullException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.print(e.getStackTrace().toString());
        }
        // Returns true even when exitSDK threw.
        return true;
    }

    @Override
    public void release(Activity activity) {

    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Skips the report while the common login info holds no user id.
        if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
            // Each call starts a fresh thread; calls are not queued or deduplicated.
            new Thread(new QmyxRoleReportTask(this, activity, extendData)).start();
        }
    }

    @Override
    public boolean logout(final Activity activity) {
        try {
            QMYXSDK.logout(new QmyxLogoutCallback(this));
        } catch (QMYXCallbackListenerNullException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.print(e.getStackTrace().toString());
        }
        // Returns true whether or not the logout call succeeded.
        return true;
    }

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		// No order is created through this channel; callers receive null.
		return null;
	}
}
