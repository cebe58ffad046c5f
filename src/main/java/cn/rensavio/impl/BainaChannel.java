/*
 * Adapts the ChannelSdk interface to BNSDK. init stores the activity and callback, starts BNSDK
 * and sets its orientation. login and pay go to BNSDK with one shared BnSdkListener, which is
 * built with this object as its owner. Most other methods only remember the latest activity and
 * return false or do nothing. Extended data is reported on a new thread by BainaReportTask.
 * notifyLogin reads the shared activity and callBack fields, and callBack is only set in init, so
 * init must run before a login failure is reported.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baina.sdk.BNSDK;
import com.baina.sdk.OnBNSDKListener;

public class BainaChannel implements ChannelSdk {
    String uid = null;
    Activity activity;
    CommonSdkCallBack callBack;

    /**
     * One listener instance serves both login and order calls, so results of both reach the same
     * BnSdkListener.
     */
    private OnBNSDKListener listener = new BnSdkListener(this);
    /**
     * Static, so it holds the start time of the most recent login across all instances.
     */
    static long loginTime = 0;


    // 通知登录
    void notifyLogin(int flag) {
        // Reports the failure with the given flag, using whatever activity was stored last and the
        // callback from init.
        CallbackUtil.loginFailed(activity, callBack, flag);
    }

    @Override
    public void init(Activity context, CommonSdkInitInfo initInfo, CommonSdkCallBack cb) {
        activity = context;
        callBack = cb;
        // callBack is stored before this check, so the -1 failure still reaches the caller, and
        // BNSDK is never initialised on this path.
        if (initInfo == null) {
            callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
            return;
        }
        BNSDK instance = BNSDK.getInstance();
        // 初始化
        instance.init(context);
        // 方向
        if (initInfo.isLandScape()) {
            // 横屏
            instance.setOrientation(1);
        } else {
            // 竖屏
            instance.setOrientation(0);
        }
        cb.initOnFinish("初始化成功", 0);

    }

    @Override
    public void login(Activity context, CommonSdkLoginInfo loginInfo) {
        activity = context;
        PhoneInfoUtil.isFirst = true;
        // Reset on every login and relogin, because relogin calls login.
        loginTime = System.currentTimeMillis();
        //监听
        BNSDK instance = BNSDK.getInstance();
        instance.login(context, listener);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

    @Override
    public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {
        activity = context;
        //金额
        int rate = chargeInfo.getRate();
        int amount = chargeInfo.getAmount();
        // Amount is divided by 100 before scaling, so the fractional part is dropped first: amount
        // 650 with rate 10 gives 6 * 10 = 60, and desc becomes "60" followed by the product name.
        int cost = (amount / 100) * rate;
        String productName = chargeInfo.getProductName();
        String desc = cost + productName;

        // Only the return code of order is logged; the payment result itself is delivered to the
        // shared listener.
        LogUtil.log("支付返回码=" + BNSDK.getInstance().order(context,
                chargeInfo.getOrderId(), // 支付id
                desc, // 商品描述
                chargeInfo.getAmount() / 100, // 商品金额 不能有分(人民币)
                chargeInfo.getCallBackInfo(), // 可选 拓展字段
                "http://pay.example/platform_api/?channel=bn&ac=notify",
                listener));
    }

    @Override
    public boolean exit(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean getAdult(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebugMode) {

    }

    @Override
    public void relogin(Activity context, CommonSdkLoginInfo info) {
        activity = context;
        // A relogin is a plain repeat of login, which also resets isFirst and loginTime.
        login(context, info);
    }

    @Override
    public boolean showAccountCenter(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setFloatVisible(Activity context, boolean isMainThread) {
        activity = context;
    }

    @Override
    public void release(Activity context) {
        activity = context;
    }

    @Override
    public void submitExtendData(Activity context, CommonSdkExtendData extendData) {
        // Reporting runs on its own thread, so the caller returns before the report finishes.
        new Thread(new BainaReportTask(this, extendData, context)).start();
    }


}
