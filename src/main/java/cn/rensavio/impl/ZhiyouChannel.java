/*
 * Connects the common SDK's channel interface to the Zhiyou SdkProxy. init needs both a non-null
 * init info and the channel data before it starts the proxy. Login, pay, exit and resume results
 * come back through listener objects built with this instance. setFloatVisible links the floating
 * bar to the activity's resume and pause. The activity field is updated on almost every call, so
 * the listeners see the most recent one.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.zhiyou.common.PayData;
import com.zhiyou.proxy.SdkProxy;

public class ZhiyouChannel implements ChannelSdk {
    Activity activity;
    CommonSdkCallBack callBack;
    String userId = null;
    /**
     * Channel settings read from the activity in init. The proxy starts only when this array is
     * non-null and non-empty.
     */
    String[] jodoData;

    @Override
    public void init(Activity activity, CommonSdkInitInfo init, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        jodoData = PhoneInfoUtil.getJODOData(this.activity);
        // Either failure reports code -1 with a message, and the init listener is never created.
        if (init == null) {
            callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,CommonSdkInitInfo\u4e3a\u7a7a", -1);
        } else {
            if (jodoData != null && jodoData.length > 0) {
                SdkProxy.getInstance().init(activity, new ZhiyouInitListener(this, callBack));
            } else {
                callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25,\u53c2\u6570\u4e3a\u7a7a", -1);
            }
        }
    }


    /**
     * Stamped on each login or relogin call, and read statically to measure time since login.
     */
    static long loginStartTime = 0;

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        // The result reaches ZhiyouLoginListener, not the return value. The null argument is
        // passed through as it stands.
        SdkProxy.getInstance().login(activity, null, new ZhiyouLoginListener(this, activity));
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        String appName = PhoneInfoUtil.getAppName(activity);
        // Goods count: amount/100 × rate, cut to an int. Amount 600, rate 10 gives 60, so the
        // product name is "60" plus the charge's product name, and the goods count is "60".
        int comp3 = (int) SdkUtils.multiply3(SdkUtils.divide3(chargeInfo.getAmount(), 100d), chargeInfo.getRate());
        String productName = comp3 + chargeInfo.getProductName();

        String payExtra = chargeInfo.getOrderId();

        // The GAMEID value from shzy_config.properties in the app's assets, sent back in appExt.
        String shzyGameId = PhoneInfoUtil.getAssetsPropertiesData(activity, "shzy_config.properties", "GAMEID");

        PayData payData = new PayData();
        payData.setAppName(appName);
        payData.setAppNickName(chargeInfo.getRoleName() + "");
        payData.setCustomTradeNum(chargeInfo.getOrderId());
        payData.setProductId(chargeInfo.getProductId());
        payData.setProductName(productName);
        payData.setMoneyAmount(String.valueOf(chargeInfo.getAmount()));
        payData.setGoodsNum(String.valueOf(comp3));
        payData.setExchangeRate(String.valueOf(chargeInfo.getRate()));
        // The unit is the charge's product name, with the count in goods number and the rate in
        // exchange rate.
        payData.setMoneyUnit(chargeInfo.getProductName());
        payData.setSubChannel("100");
        payData.setServerId(chargeInfo.getServerId());
        // Packs the game id and the common SDK order id as "GAMEID||orderId", so a game id G and
        // order 123 give "G||123".
        payData.setAppExt(shzyGameId + "||" + payExtra);//商户代码以及订单
        SdkProxy.getInstance().pay(activity, payData, new PayFinishListener(this));

    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        return null;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        SdkProxy.getInstance().onExit(activity, new ZhiyouExitListener(this));
        // Returns true once the proxy's exit flow has started. ZhiyouExitListener receives the
        // user's choice.
        return true;
    }

    @Override
    public void setDebugMode(boolean isOnline) {

    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isFocus) {
        this.activity = activity;
        // The bar is shown on focus only when the proxy has a user with a non-empty id. On losing
        // focus it is hidden before onPause.
        if (SdkProxy.getInstance() != null) {
            if (isFocus) {
                SdkProxy.getInstance().onResume(activity, new ResumeListener(this));
                if (!TextUtils.isEmpty(SdkProxy.getInstance().getUserData().getId())) {
                    SdkProxy.getInstance().showbar(activity, true);
                }
            } else {
                SdkProxy.getInstance().showbar(activity, false);
                SdkProxy.getInstance().onPause(activity);
            }
        }
    }

    /**
     * Static and outside the interface, so the caller must call it from the activity's own onStop.
     */
    public static void onStop(Activity activity) {
        SdkProxy.getInstance().onStop(activity);
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Unlike the Jolo channel, a thread is started whether or not a user is logged in. Any
        // check is left to ExtendDataSubmitTask.
        new Thread(new ExtendDataSubmitTask(this, commonSdkExtendData, activity)).start();
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Relogin is a fresh login, so it also resets loginStartTime.
        login(activity, loginInfo);
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        if (SdkProxy.getInstance() != null) {
            SdkProxy.getInstance().logout(activity);
        }
        // Returns true even when no proxy instance exists and nothing was logged out.
        return true;
    }


}
