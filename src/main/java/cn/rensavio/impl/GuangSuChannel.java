/*
 * Connects the GuangSu platform to the common ChannelSdk interface. init registers the app id;
 * login, logout, relogin and pay start GSPlatform calls; and listener objects report results back
 * through the stored callBack. The activity and callBack fields are shared with those listeners.
 * init is the only method that sets callBack, so it must run before any listener fires. exit,
 * getAdult and showAccountCenter return false, and createOrder returns null.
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
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.guangsu.platform.GSPlatform;
import com.guangsu.platform.model.GSAppInfo;
import com.guangsu.platform.model.GSOrderInfo;
import com.guangsu.platform.model.GSUserInfo;

public class GuangSuChannel implements ChannelSdk {

    Activity activity;

    CommonSdkCallBack callBack;


    /**
     * Set by GuangSuLoginListener on success and cleared to null by both logout listeners.
     */
    GSUserInfo userInfo = null;

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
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

    }

    @Override
    public void release(Activity activity) {

    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo init, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // An empty or missing app id fails init with code -1, and GSPlatform is never initialised.
        String appId = PhoneInfoUtil.getAppIdSting(activity);
        if (TextUtils.isEmpty(appId)) {
            callBack.initOnFinish("\u7f3a\u5c11\u53c2\u6570\uff0c\u521d\u59cb\u5316\u5931\u8d25", -1);
        } else {
            GSAppInfo info = new GSAppInfo();
            info.setAppId(appId);
            GSPlatform.init(activity, info);
            // Success is reported as soon as GSPlatform.init returns; no separate platform
            // confirmation is waited for.
            callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
        }
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        GSPlatform.getInstance().logout(activity, new LogoutFinishListener(this));
        // Returns true at once; the real logout outcome reaches callBack later through
        // LogoutFinishListener.
        return true;
    }


    /**
     * Static, so every instance shares it; it is overwritten each time login starts.
     */
    static long loginStartTime = 0;

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        GSPlatform.getInstance().login(activity, new GuangSuLoginListener(this));

    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        GSOrderInfo info = new GSOrderInfo();
        // The amount is divided by 100 before it is sent to the platform as a string.
        info.setMoney(String.valueOf(chargeInfo.getAmount() / 100));
        info.setOrderNo(chargeInfo.getOrderId());
        // custom1 carries the charge's callback info, while custom2 and custom3 get fixed strings.
        info.setCustom1(chargeInfo.getCallBackInfo());
        info.setCustom2("\u5907\u7528\u5b57\u6bb52");
        info.setCustom3("\u5907\u7528\u5b57\u6bb53");
        GSPlatform.getInstance().placeOrder(activity, info, new GuangSuOrderListener(this));
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        return null;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Each call starts a new thread for the extend data, so this method returns without
        // waiting.
        new Thread(new ExtendDataTask(this, extendData, activity)).start();
    }

    /**
     * Shared login-failure path that the login and relogin listeners use with code -1.
     */
    void notifyLoginFailed(int code) {
        CallbackUtil.loginFailed(activity, callBack, code);
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Relogin is a logout whose listener starts a fresh login with the same loginInfo once the
        // logout succeeds.
        GSPlatform.getInstance().logout(activity, new GuangSuLogoutListener(this, loginInfo));
    }
}
