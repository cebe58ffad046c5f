/*
 * Adapts the PaySdk singleton to the ChannelSdk interface that the host calls. init stores the
 * activity and host callback, then reports success as soon as PaySdk.init() returns. login and
 * relogin pass PaySdk listener objects that keep a reference to this adapter and later read its
 * activity and callBack fields. pay builds an OrderInfo from PaySdk's own sdk info plus the host's
 * charge info. callBack is assigned only in init, so init must run before any login or payment
 * result comes back.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.domain.OrderInfo;
import com.sjwyx.app.paysdk.util.PaySdk;

public class PaySdkAdapter implements ChannelSdk {
    static long loginTimeMillis = 0;
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Static, so it is shared by all instances. PaySdkLoginCallback sets it to the decimal string
     * of the returned mid.
     */
    static String userId;

    @Override
    public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        PaySdk.getInstance(activity).init();
        // Success is reported with code 0 straight after PaySdk init returns, without waiting for
        // any result from PaySdk.
        callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTimeMillis = System.currentTimeMillis();
        // Set back to true on each fresh login; relogin does not touch it.
        PhoneInfoUtil.isFirst = true;
        loginTimeMillis = System.currentTimeMillis();
        // The result comes back in PaySdkLoginCallback, which reports success or calls
        // notifyFailure.
        PaySdk.getInstance(activity).login(new PaySdkLoginCallback(this));
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        startPayment(activity, chargeInfo);
    }

    protected void startPayment(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // The four ids come from PaySdk's sdk info; the secret key comes from
        // PhoneInfoUtil.getAppkey for this activity.
        long l = PaySdk.getInstance(activity).getSdkInfo().getCpid();
        long l1 = PaySdk.getInstance(activity).getSdkInfo().getGameid();
        int i = PaySdk.getInstance(activity).getSdkInfo().getChannelid();
        String s = PaySdk.getInstance(activity).getSdkInfo().getGameedition();
        OrderInfo orderinfo = new OrderInfo();
        orderinfo.setCpId(l);
        orderinfo.setCpSecretKey(PhoneInfoUtil.getAppkey(activity));
        orderinfo.setServerId(chargeInfo.getServerId());
        orderinfo.setRoleId(chargeInfo.getRoleId());
        orderinfo.setNotifyUrl("http://callback.example/?channel=syzj&ac=notify");
        orderinfo.setCpExtInfo(chargeInfo.getCallBackInfo());
        orderinfo.setGameId(l1);
        orderinfo.setChannelId(i);
        orderinfo.setGameEdition(s);
        // A quota is set only when the amount is above 1, and the top-up value is the amount
        // divided by 100, so 600 becomes 6. Otherwise the OrderInfo keeps its defaults.
        if (chargeInfo.getAmount() > 1) {
            orderinfo.setQuota(true);
            orderinfo.setTopupMoney(chargeInfo.getAmount() / 100);
        }
        // PaySdkPayCallback turns the outcome into pay result 0 on success or -2 on failure.
        PaySdk.getInstance(activity).pay(orderinfo, new PaySdkPayCallback(this));

    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        // Returns false without calling PaySdk.
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean b) {
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTimeMillis = System.currentTimeMillis();
        // Unlike login, this does not reset PhoneInfoUtil.isFirst, and the result goes to
        // PaySdkSwitchCallback.
        PaySdk.getInstance(activity).login(new PaySdkSwitchCallback(this));
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean hasFocus) {
        // Gaining focus resumes PaySdk; losing focus pauses it.
        if (hasFocus) {
            PaySdk.getInstance(activity).resume();
        } else {
            PaySdk.getInstance(activity).pause();
        }
    }

    @Override
    public void release(Activity activity) {
        PaySdk.getInstance(activity).destroy();
    }

    /**
     * Each call starts a new thread running PaySdkSubmitTask, so the caller is not blocked.
     */
    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        (new Thread(new PaySdkSubmitTask(this, activity, extendData))).start();
    }

    /**
     * Reports login failure with code -1. PaySdkLoginCallback calls it for both onFail and
     * onError.
     */
    void notifyFailure() {
        CallbackUtil.loginFailed(activity, callBack, -1);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Always returns null.
        return null;
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

}
