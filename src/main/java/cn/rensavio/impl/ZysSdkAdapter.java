/*
 * Adapts the "zysc" channel to the common ChannelSdk interface. Init goes through ZYGameManager,
 * then ZysInitListener, then ZysSdkInitCallback before reaching the stored callback. Login runs
 * through SdkCenterManger and ZysLoginCallback, which fill the static userId. Pay runs through
 * ZYGameManager and ZysRechargeListener. createOrder and submitExtendData depend on userId, so a
 * login should complete before them.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.zhuoyou.pay.sdk.ZYGameManager;
import com.zhuoyou.pay.sdk.entity.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ZysSdkAdapter implements ChannelSdk {
    private final String channelName = "zysc";

    // 登录成功信息
    static String userId;
    /**
     * Static, so it holds the start time of the most recent login or relogin across instances.
     */
    static long loginStartMillis = 0;
    /**
     * Overwritten by most entry points; the listeners and callbacks read it, so it refers to the
     * latest activity passed in.
     */
    Activity activity;
    /**
     * Assigned only in init; every result is reported through it, so init must run before login or
     * pay results can be delivered.
     */
    CommonSdkCallBack callback;

    @Override
    public void init(final Activity activity, CommonSdkInitInfo init,
                     CommonSdkCallBack sdkCallBack) {
        this.activity = activity;
        this.callback = sdkCallBack;
        // activity and callback are assigned first because ZysInitListener reads both from this
        // adapter when ZYGameManager answers.
        ZYGameManager.init(this.activity, new ZysInitListener(this, init));
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        if (init.getFromId3k() != -1) {
            kkkinitInfo.setFromId(init.getFromId3k() + "");
        } else {
            kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(activity) + "");
        }
        LogUtil.log("chanleId " + kkkinitInfo.getFromId());
        setDebugMode(init.isDebug());
        kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(activity) + "");
        kkkinitInfo.setLandS(init.isLandScape());
    }


    @Override
    public void setDebugMode(boolean debug) {
        // SdkCenterManger and LogUtil always receive the same debug flag.
        if (debug) {
            SdkCenterManger.getInstance().setDebuggable(true);
            LogUtil.debug = true;
        } else {
            SdkCenterManger.getInstance().setDebuggable(false);
            LogUtil.debug = false;
        }
    }

    @Override
    public void login(final Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // 统计登录时长
        loginStartMillis = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        SdkCenterManger.getInstance().showloginView(activity,
                new ZysLoginCallback(this));
    }

    @Override
    public void pay(final Activity activity, CommonSdkChargeInfo payInfo) {
        this.activity = activity;
        PayParams payParams = new PayParams();

        // The common charge amount is divided by 100 before it is passed on, e.g. 600 becomes 6.
        payParams.setAmount(payInfo.getAmount() / 100);
        payParams.setPropsName(payInfo.getProductName());

        payParams.setOrderId(payInfo.getOrderId());

        // The caller's callback info travels to ZYGameManager as the extra parameter of the
        // payment.
        payParams.setExtraParam(payInfo.getCallBackInfo());
        ZYGameManager
                .pay(payParams, this.activity, new ZysRechargeListener(this));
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
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // 统计登录时长
        loginStartMillis = System.currentTimeMillis();

        SdkCenterManger.getInstance().showReloginView(activity,
                new ZyscLoginCallback(this));
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean flag) {
        this.activity = activity;
        SdkCenterManger.getInstance().controlFlowView(activity, false);
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        SdkCenterManger.getInstance().DoRelease(activity);

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(activity);
        SharedPreferences.Editor edit = prefs.edit();
        // Blanks the stored "3k_uid", so after release createOrder cannot fall back to it and
        // relies on userId or SdkCenterManger's uid.
        edit.putString("3k_uid", "");
        edit.commit();
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // Nothing is reported before a login has set userId. The report then runs on its own
        // thread, so the caller is not blocked.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new Thread(new ZyscReportTask(this, activity, data)).start();
    }

    @Override
    public boolean logout(final Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo orderInfo, Activity activity) {
        // When the order needs more than payment, a uid is required. The static userId,
        // SdkCenterManger's uid and the "3k_uid" preference are tried in that order.
        if (!orderInfo.isOnlyNeedPay()) {
            if (TextUtils.isEmpty(ZysSdkAdapter.userId)) {
                ZysSdkAdapter.userId = SdkCenterManger.getInstance().getUid();
            }
            if (TextUtils.isEmpty(ZysSdkAdapter.userId)) {
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                ZysSdkAdapter.userId = prefs.getString("3k_uid", "");
            }
            if (TextUtils.isEmpty(ZysSdkAdapter.userId)) {
                // If no uid is found, the method returns the string "null" without contacting the
                // server.
                return "null";
            }
            orderInfo.setUid(ZysSdkAdapter.userId);
        }
        // The server reply is parsed into orderInfo. Code 0 sets the state to true and any other
        // code sets it to false; order_id and msg overwrite the order's fields when present. For
        // example, {"code":0,"order_id":"A1"} marks success with order A1.
        String data = ExtendDataReporter.getInstance(activity).createOrder(null, orderInfo);
        try {
            JSONObject json = new JSONObject(data);
            if (json.has("code")) {
                if (json.getInt("code") == 0) {
                    orderInfo.setState(true);
                } else {
                    orderInfo.setState(false);
                }
            }
            if (json.has("order_id")) {
                String order_id = json.getString("order_id");
                orderInfo.setOrderId(order_id);
            }
            if (json.has("msg")) {
                String msg = json.getString("msg");
                orderInfo.setMsg(msg);
            }
        } catch (JSONException e) {
            // A malformed reply is only printed and orderInfo's state is left unchanged. Either
            // way the method returns null, and the results travel in orderInfo.
            e.printStackTrace();
        }
        return null;
    }

}
