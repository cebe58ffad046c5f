/*
 * Adapts the Xunlei Niux SDK to ChannelSdk. init pulls ids from PhoneInfoUtil and registers a
 * XunleiSdkListener with the NiuxMobileGame singleton. Login, logout, charge and float view calls
 * go straight to that singleton. Several methods only store the activity and return false or do
 * nothing, and extended data is reported on a background ReportInitRunnable.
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
import cn.draritro.commonsdk.util.ToastUtils;

import com.xunlei.niux.mobilegame.sdk.platform.NiuxMobileGame;

public class XunleiSdk implements ChannelSdk {

    static String appKey ;

    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Static, and reset by both login and relogin.
     */
    static long loginStartTime = 0;

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // Entries 0, 2 and 1 of the array are passed in that order, so an array shorter than three
        // throws; sdkInitInfo is used without a null check.
        String arrInfo[] = PhoneInfoUtil.getIDkeyXunlei(activity);
        NiuxMobileGame.getInstance().initMobileGame(arrInfo[0],
                arrInfo[2], sdkInitInfo.getRate(), sdkInitInfo.getProductName(),
                "xunlei", arrInfo[1], new XunleiSdkListener(this, callBack), activity);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
    	loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst=true;
        NiuxMobileGame.getInstance().login(activity);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        doPay(activity, chargeInfo);
    }

    protected void doPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // check amount
        if (chargeInfo.getAmount() / 100 == 0) {
            ToastUtils.showToast(activity, "金额不能为0");
            return;
        }

        startCharge(activity, chargeInfo);
    }

    private void startCharge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // Passes the same divided amount that doPay checked.
        NiuxMobileGame.getInstance().chargeCenter(activity,
                chargeInfo.getRoleId(), chargeInfo.getServerId(),
                chargeInfo.getAmount() / 100, chargeInfo.getCallBackInfo());
    }


    @Override
    public boolean exit(Activity activity) {
        // Returns false without showing any exit UI.
        this.activity = activity;
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean enabled) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginStartTime = System.currentTimeMillis();
        // Logs out of Niux before starting a fresh login; unlike logout, this sends no
        // logoutOnFinish.
        NiuxMobileGame.getInstance().logout(activity);
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean show) {
        // This method does not store the activity, unlike most other entry points.
        if (show) {
            NiuxMobileGame.getInstance().createFloatView(activity);
        } else {
            NiuxMobileGame.getInstance().destoryFloatView(activity);
        }
    }

    @Override
    public void release(Activity activity) {

    }

    @Override
    public void submitExtendData(Activity activity,
                                 CommonSdkExtendData extendData) {
        // Each call reports on its own new thread.
        Thread reportThread = new Thread(new ReportInitRunnable(this, activity,
                extendData));
        reportThread.start();
    }

    /**
     * Reports login failure code -1, using the last stored activity.
     */
    void notifyFailure() {
        CallbackUtil.loginFailed(this.activity, callBack, -1);
    }

    @Override
    public boolean logout(Activity act) {
        NiuxMobileGame.getInstance().logout(act);
        // Success is reported right after the Niux logout call, and the method returns true.
        callBack.logoutOnFinish("注销成功", 0);
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // Returns null and leaves chargeInfo unchanged, so no state, serial or order id is filled
        // here.
        return null;
    }
}
