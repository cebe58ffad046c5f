/*
 * Adapts the common channel interface to SDKApi. init reads the app ID and key through
 * PhoneInfoUtil and reports the outcome. login opens the SDK login UI with an
 * IapppayLoginCallback, which fills userId and userName. pay builds a signed PayRequest from the
 * charge info and starts payment, and the results go to IapppayPayCallback. Those callbacks read
 * the stored activity and callBack, so init must run before login or pay. Most other interface
 * methods only record the activity.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

public class IapppaySdkImpl implements ChannelSdk {
    private final String channel = "qixiazi";

    /**
     * Set in init and read by the login, pay and failure callbacks, so it must be in place before
     * any of them fires.
     */
    CommonSdkCallBack callBack;
    static long loginTime = 0;
    Activity activity;
    /**
     * This field is static, so all instances share it. It stays empty until a login succeeds, and
     * it gates submitExtendData.
     */
    static String userId;
    String userName;
    String appKey;
    private String appId;

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
                  CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        this.callBack = commonSdkCallBack;

        // The init result is reported here, before SDKApi.init runs at the end of the method.
        if (PhoneInfoUtil.getRealAppid(activity) != null) {
            appId = PhoneInfoUtil.getRealAppid(activity)+"";
            appKey = PhoneInfoUtil.getAppkey(this.activity);
            this.callBack.initOnFinish("初始化成功", 0);
        } else {
            this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
        }
        LogUtil.log("登录 appid--" + appId);
        LogUtil.log(PhoneInfoUtil.getRealAppid(activity));
        SDKApi.init(activity, 0, appId);

    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity=activity;
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        SDKApi.loginUI(activity, new IapppayLoginCallback(this, activity), false);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity=activity;
        startPay(activity, commonSdkChargeInfo);
    }

    protected void startPay(Activity activity, CommonSdkChargeInfo extendData) {
        LogUtil.log("充值开始");

        LogUtil.log("登录 appid--" + appId);
        // The SDK is initialised again with the stored appId before each payment.
        SDKApi.init(activity, 0, appId);
        PayRequest payRequest = new PayRequest();
        payRequest.addParam("notifyurl", "http://notify.example/platform_api/?channel=qixiazi&ac=notify");
        payRequest.addParam("appid", appId);
        payRequest.addParam("waresid", extendData.getProductId());
        payRequest.addParam("exorderno", extendData.getOrderId());
        // The amount is passed unchanged, whereas SjyxSdkImpl divides it by 100.
        payRequest.addParam("price", extendData.getAmount());
        payRequest.addParam("cpprivateinfo", "123456");
        // The parameters are signed with the appKey read in init, and the outcome arrives on
        // payCallback.
        SDKApi.startPay(activity,
                payRequest.genSignedOrdingParams(appKey), payCallback);

    }
    /**
     * Created once per instance at construction and reused for every payment.
     */
    IPayResultCallback payCallback = new IapppayPayCallback(this);

    @Override
    public boolean exit(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean debug) {
        // Copies the flag into the global LogUtil switch, which affects all logging through
        // LogUtil.
        if (debug) {
            LogUtil.debug = true;
        } else {
            LogUtil.debug = false;
        }
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity=activity;
        loginTime = System.currentTimeMillis();
       // Passes null login info, which login does not read.
       login(activity, null);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity=activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isTemp) {

    }

    @Override
    public void release(Activity activity) {
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        // Runs only after a successful login has set userId. The task runs on its own new thread,
        // not on the caller's.
        if (!TextUtils.isEmpty(userId)) {
            new Thread(new IapppayExtendDataTask(this, activity,extendData)).start();
        }
    }

    void notifyLoginFailed() {
        // Every login failure reports code -1.
        CallbackUtil.loginFailed(activity, callBack, -1);
    }

    @Override
    public boolean logout(Activity activity) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }
}
