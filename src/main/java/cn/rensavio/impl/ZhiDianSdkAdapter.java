/*
 * Bridges the common channel interface to ZhiDianManager. init registers the init and login
 * listeners with the screen orientation, and login opens the SDK login screen, whose result
 * reaches ZhiDianLoginListener. logout and release hand off to logout and exit listeners, and pay
 * forwards the amount and order id. Unlike the Zhangyue adapter, the callback and uid here are per
 * instance.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.zhidian.gamesdk.listener.ILoginListener;
import com.zhidian.gamesdk.listener.InitListener;
import com.zhidian.gamesdk.manager.Menu;
import com.zhidian.gamesdk.manager.ZhiDianManager;

public class ZhiDianSdkAdapter implements ChannelSdk {

    static long loginTime = 0;
    Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Set by ZhiDianLoginListener on success and reset to "" by ZhiDianLogoutListener; it stays
     * null until the first login.
     */
    String uid = null;


    Menu[] menus = {Menu.CENTER, Menu.FORUM, Menu.CUSTOMSERVER, Menu.PAYHISTORY, Menu.STRATEGY, Menu.PURSE};

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        // With no init info the SDK is never initialized, and the failure goes straight to the
        // callback.
        if(sdkInfo == null){
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        // 0: 横屏, 1: 竖屏
        ZhiDianManager.init(activity, sdkInfo.isLandScape() ? 0 : 1, initListener, loginListener);
    }


    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Each login sets PhoneInfoUtil.isFirst and records its start time in the static
        // loginTime, which all instances share.
        PhoneInfoUtil.isFirst = true;
        loginTime = System.currentTimeMillis();

        ZhiDianManager.showLogin(activity, loginListener);
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Relogin just repeats login, so it also resets isFirst and loginTime.
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean logout(Activity activity){
        this.activity = activity;
        ZhiDianManager.logout(activity, new ZhiDianLogoutListener(ZhiDianSdkAdapter.this));
        // Returns true at once; the outcome arrives later through ZhiDianLogoutListener.
        return true;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }
    @Override
    public void release(Activity activity){
        this.activity = activity;
        ZhiDianManager.exit(activity, new ZhiDianExitListener(ZhiDianSdkAdapter.this));
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // Casting to int drops any fractional part of the divided amount.
        int amount = (int) SdkUtils.divide3(chargeInfo.getAmount(), 100.0);

        ZhiDianManager.customPay(activity, amount, chargeInfo.getOrderId());
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }


    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {

        // Starts a new thread on every call, whether or not a user is logged in.
        new Thread(new ZhiDianExtendRunnable(ZhiDianSdkAdapter.this, extendData, activity) ).start();
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isSwitch) {
        this.activity = activity;
    }

    /**
     * Shared failure path: ZhiDianLoginListener passes -1, and ZhiDianHandler passes -2 for an
     * empty status.
     */
    void notifyLoginResult(int code) {
        CallbackUtil.loginFailed(activity, callBack, code);
    }

    /**
     * These field initializers run when the adapter is constructed, before any interface call, so
     * init can pass the listeners on; the Handler binds to the constructing thread's Looper.
     */
    private ILoginListener loginListener = new ZhiDianLoginListener(ZhiDianSdkAdapter.this);
    private Handler handler = new ZhiDianHandler(ZhiDianSdkAdapter.this);
    private InitListener initListener = new ZhiDianInitListener(ZhiDianSdkAdapter.this);
}
