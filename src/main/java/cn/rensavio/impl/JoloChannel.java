/*
 * Connects the common SDK's channel interface to the Jolo SDK. init checks the app id, starts the
 * SDK and registers the account and pay listeners. login records a start time and calls logoff,
 * pay builds a signed JSON order from the shared userInfo, and submitExtendData hands reporting to
 * JoloExtendDataTask on a new thread. Most other interface methods are no-ops that return false.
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
import cn.draritro.commonsdk.entry.JoloUserInfo;
import cn.draritro.commonsdk.entry.Order;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;
import cn.draritro.commonsdk.util.SignUtil;

import com.jolo.account.Jolo;
import com.jolo.jolopay.JoloPay;
import com.jolo.sdk.JoloSDK;

public class JoloChannel implements ChannelSdk {
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Static, so JoloExtendDataTask can read it. pay and submitExtendData do nothing useful while
     * it is null, and relogin clears it.
     */
    public static JoloUserInfo userInfo;
    int orderCount = 0;
    /**
     * Both listeners are built with this channel and are passed to the Jolo SDK in init, so init
     * must run before any result can arrive.
     */
    private Jolo.onAccountResult accountListener = new JoloAccountListener(this);
    private JoloPay.onPayResult payListener = new JoloPayListener(this);

    @Override
    public void init(Activity activity, CommonSdkInitInfo init, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        String appId = PhoneInfoUtil.getAppIdSting(activity);
        // With no app id the Jolo SDK is never started and the callback gets code -1. With an app
        // id it is started and the callback gets code 0.
        if (TextUtils.isEmpty(appId)) {
            callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25", -1);
        } else {
            JoloSDK.initJoloSDK(this.activity, PhoneInfoUtil.getAppIdSting(activity));
            JoloSDK.initCallBack(accountListener, payListener);
            callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
        }

    }

    /**
     * Static so JoloExtendDataTask can work out the seconds since the last login() call.
     */
    static long loginStartTime = 0;
    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        // login asks the Jolo SDK to log off instead of calling a login method, and returns no
        // result itself.
        JoloSDK.logoff(activity);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // No logged-in user: the pay result is -2 and no order is built or sent.
        if (userInfo == null) {
            CallbackUtil.notifyPayResult(callBack, -2);
            return;
        }
        // The amount is divided by 100, times the rate, then cut to an int before the name. Amount
        // 600, rate 10, name "Gold" gives 6 × 10 = 60, so "60Gold". This text is used only when
        // the charge has no description.
        String productDesc = (int) SdkUtils.multiply3(SdkUtils.divide3(chargeInfo.getAmount(), 100d), chargeInfo.getRate()) + chargeInfo.getProductName();
        Order order = new Order();
        order.setGameCode(PhoneInfoUtil.getAppIdSting(activity));// 游戏代号
        order.setGameName(PhoneInfoUtil.getAppName(activity));// 游戏名称
        order.setGameOrderid(chargeInfo.getOrderId());// 游戏订单
        order.setNotifyUrl("http://sdk-notify.example/?channel=jolo&ac=notify");// 回调地址
        order.setAmount(chargeInfo.getAmount() + "");// 充值金额
        if (TextUtils.isEmpty(chargeInfo.getDes())) {
            order.setProductDes(productDesc);
        } else {
            order.setProductDes(chargeInfo.getDes());
        }
        order.setProductName(chargeInfo.getProductName());
        // The amount goes through float, so 600 becomes "No600.0" as the product id.
        float payment = Float.valueOf(chargeInfo.getAmount() + "");
        order.setProductID("No" + payment);
        order.setSession(userInfo.getSession());
        order.setUsercode(userInfo.getUserId());

        // The JSON is taken only after every setter has run, since the signature below covers this
        // exact string.
        String orderJson = order.toJsonOrder();
        LogUtil.log("order..****" + orderJson);

        // Signs the order JSON with the app key read from the activity. startPay gets both the
        // JSON and this signature.
        String sign = SignUtil.sign(orderJson, PhoneInfoUtil.getAppkey(activity));

        JoloSDK.startPay(activity, orderJson, sign);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // Always returns null: this channel makes no order on its side.
        return null;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Returns false with no SDK call, so the Jolo SDK shows no exit flow.
        return false;
    }

    @Override
    public void setDebugMode(boolean isOnline) {

    }

    @Override
    public boolean getAdult(Activity activity) {
        return false;
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isFocus) {

    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public void release(Activity activity) {
        JoloSDK.releaseJoloSDK();
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Starts the reporting thread only when a user id is present, because JoloExtendDataTask
        // reads userInfo with no null check.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
            new Thread(new JoloExtendDataTask(this, activity, commonSdkExtendData)).start();
        }

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Clearing the user first makes pay report -2 until a new user is set.
        userInfo = null;
        JoloSDK.logoff(this.activity);
    }

    void notifyLoginFailed() {
        CallbackUtil.loginFailed(activity, callBack, -1);
    }



}
