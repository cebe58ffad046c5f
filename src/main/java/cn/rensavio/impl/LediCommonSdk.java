/*
 * Adapts the common channel interface to the Ledi SDK, which is reached through the static Operate
 * entry points. init builds the four Ledi callback objects, each holding a back reference to this
 * instance, and passes the login and load-pay ones to Operate.init together with the game id,
 * package name and launch activity. Most entry points first store the given activity in the shared
 * activity field so the callbacks can reach the latest one. pay and submitExtendData only act once
 * userId is non-empty, and this class never assigns userId itself.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ledi.floatwindow.util.FloatView;
import com.ledi.util.CallbackListener;
import com.ledi.util.Conet;
import com.ledi.util.LoadPayCallBackLinstener;
import com.ledi.util.Operate;
import com.ledi.util.PayCallBack;

public class LediCommonSdk implements ChannelSdk {
    CommonSdkCallBack callBack;
    /**
     * loadPay的回调处理接口
     */
    private LoadPayCallBackLinstener loadPayCallback;
    /**
     * 支付的回调处理接口
     */
    private PayCallBack payCallback;
    /**
     * 登录及初始化的回调处理接口
     */
    private CallbackListener loginCallback;

    /**
     * login only opens the SDK start page while this is true; nothing in this class sets it to
     * false.
     */
    public boolean sdkLoaded = true;

    public String userId;
    public String sessionId;

    /**
     * Static, so it is shared by all instances; login overwrites it with the current time.
     */
    static long loginTime = 0;

    FloatView.KeyBackListener keyBackListener;
    private final String channelId = "44755";
    Activity activity;

    @Override
    public void init(final Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;

        /**
         * 多个处理回调接口初始化
         */
        loadPayCallback = new LediLoadPayCallback(this);
        payCallback = new LediPayCallback(this);
        keyBackListener = new LediKeyBackListener(this);
        loginCallback = new LediLoginCallback(this);

        // Appending "" turns the app id into a string whatever type getAppId returns.
        String gameId = PhoneInfoUtil.getAppId(this.activity) + "";
        LogUtil.log("gameId = " + gameId);
        String mainActivity = PhoneInfoUtil.getRealLauChAcivity(this.activity);
        // init must run before pay, because payCallback is only created in this method and would
        // otherwise be passed to payMoney as null.
        Operate.init(this.activity, gameId, this.getAppPackageName(this.activity), mainActivity, loginCallback, loadPayCallback);
    }

    //游戏启动登陆接口
    @Override
    public void login(final Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        if (sdkLoaded) {
            // 显示SDK的启动页面
            Operate.startMain(activity);
        }
    }

    @Override
    public void pay(final Activity context, CommonSdkChargeInfo chargeInfo) {
        this.activity = context;
        // Integer division drops any remainder, so an amount of 650 becomes 6 and an amount of 99
        // becomes 0.
        int mmey = chargeInfo.getAmount() / 100;// 获取充值金额
        // Without a user id, only a toast is shown and the game callback receives no pay result.
        if (userId == null || userId.equals("")) {
            Toast.makeText(this.activity, "请先登录，再尝试支付",Toast.LENGTH_SHORT).show();
        } else {
            // The session id comes from the static Conet.sid, not from this object's sessionId
            // field.
            String sid = Conet.sid;
            String myInfo = chargeInfo.getCallBackInfo();
            Operate.payMoney(this.activity, sid, mmey, myInfo, payCallback);
        }
    }

    @Override
    public boolean exit(Activity context) {
        this.activity = context;
        // Returns false without calling the Ledi SDK.
        return false;
    }

    @Override
    public boolean getAdult(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public void setDebugMode(boolean able) {

    }

    @Override
    public void relogin(final Activity context, CommonSdkLoginInfo loginInfo) {
        this.activity = context;
        login(context, loginInfo);

    }

    @Override
    public boolean showAccountCenter(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public void setFloatVisible(Activity context, boolean visible) {
        this.activity = context;

    }

    @Override
    public void release(Activity context) {
        this.activity = context;
        Operate.destoryFloatView(this.activity);
    }

    @Override
    public void submitExtendData(Activity context,
                               CommonSdkExtendData extendData) {
        this.activity = context;
        if (!TextUtils.isEmpty(userId)) {
            // The report runs on a new thread so the caller's thread is not held while it works.
            new Thread(new LediReportTask(this,extendData)).start();
        }
    }

    @Override
    public boolean logout(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
        return null;
    }

    /**
     * Returns the package name reported by PackageManager, or "" if the lookup throws
     * NameNotFoundException.
     */
    private String getAppPackageName(Activity context) {
        String packageName = "";
        try {
            packageName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
