/*
 * Adapts the common channel SDK interface to the AppChina account SDK and the iapppay payment SDK.
 * init records the activity, callback, app id and orientation, then shows the splash; login opens
 * the account login screen; pay builds a signed payment request and starts payment. Listener
 * objects are given this instance, so the package-visible fields activity, callBack and the static
 * login timer form state shared with them. exit, logout, showAccountCenter and getAdult only
 * return false.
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
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.appchina.usersdk.AccountManager;
import com.appchina.usersdk.YYHToolBar;
import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.ifmgr.SDKApi;
import com.iapppay.mpay.tools.PayRequest;

public class YyhuiSdk implements ChannelSdk
{
    private final String channelName="yyhui";
    String appId;
    String sessionId;
    String userId;
    Activity activity;
    CommonSdkCallBack callBack;
    IPayResultCallback payCallback;
    /**
     * Starts at 1 and becomes 0 in init when the game is landscape; setFloatVisible passes it to
     * the toolbar.
     */
    private int orientation = 1;
    /**
     * 计算登录时间的
     */
    static long loginStartTime = 0;
    /**
     * Static and never assigned in this class; submitExtendData reports only when it is non-empty.
     */
    static String appKey;

    public YyhuiSdk()
    {
        // A single payment result listener is created per instance and reused by every startCharge
        // call.
        payCallback = new YyhuiPayResultListener(this);
    }

    @Override
    public void init(Activity act, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack)
    {
        this.activity=act;
        this.callBack=callBack;
        // Initialization continues only when an app id is available; appending an empty string
        // turns the returned value into text. Otherwise the callback receives code -1.
        if(PhoneInfoUtil.getRealAppid(activity)!=null){
            appId=PhoneInfoUtil.getRealAppid(activity)+"";
            if(initInfo.isLandScape())
            {
                orientation = 0;
            }
            AccountManager.initSetting(activity);
            // initOnFinish is not called on the success path here; the splash listener is given
            // this instance.
            AccountManager.openYYHSplash(activity, 1, 1500, new SplashFinishListener(this));
            LogUtil.log("appid---" + appId);
        }else{
            //初始化失败
            callBack.initOnFinish("初始化失败,缺少参数",-1);
        }
    }

    @Override
    public void login(Activity act, CommonSdkLoginInfo loginInfo)
    {
        this.activity=act;
        // Reset on every login, including relogin, so login duration is measured from the latest
        // attempt.
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        LogUtil.log("登陆开始--");
        AccountManager.openYYHLoginActivity(activity, 1, new YyhuiLoginListener(this), true);
    }

    @Override
    public void pay(Activity act, CommonSdkChargeInfo chargeInfo)
    {
        this.activity=act;
        this.startCharge(activity,chargeInfo);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        // No order is created here; startCharge uses the order id already carried in chargeInfo.
        return null;
    }

    protected void startCharge(Activity act,CommonSdkChargeInfo chargeInfo)
    {
        LogUtil.log("充值开始");
        // data[0] is sent as the appid and data[1] is the key used for signing, so the array needs
        // at least two elements.
        String[] data=PhoneInfoUtil.getChargeKeyId(act);
        LogUtil.log("----"+data[0]);
        PayRequest payRequest = new PayRequest();
        payRequest.addParam("notifyurl", "http://netgame.example/platform_api/yyhui_notify.php");
        payRequest.addParam("appid", data[0]);
        payRequest.addParam("waresid", chargeInfo.getProductId());
        payRequest.addParam("exorderno", chargeInfo.getOrderId());
        payRequest.addParam("price",chargeInfo.getAmount());
        payRequest.addParam("cpprivateinfo", "123456");
        // Signing happens after every parameter has been added, so any parameter added later would
        // not be covered by the signature.
        String params = payRequest.genSignedUrlParamString(data[1]);
        LogUtil.log("notifyurl--"+"http://netgame.example/platform_api/yyhui_notify.php"+"  appid----"+data[0]
        +"  waresid----"+chargeInfo.getProductId()+"  exorderno----"+chargeInfo.getOrderId()+"  price----"
        +chargeInfo.getAmount()+"  paramUrl----"+params);
        SDKApi.startPay(act, params, payCallback);

    }

    @Override
    public void submitExtendData(Activity act, CommonSdkExtendData extendData)
    {
        if(!TextUtils.isEmpty(appKey))
        {
            // Each call starts a new background thread, so reporting does not block the caller.
            Thread reportThread = new Thread(new YyhuiReportTask(this, act, extendData));
            reportThread.start();
        }

    }

    @Override
    public void setFloatVisible(Activity act, boolean visible)
    {
        LogUtil.log("显示浮动图标");
        // Nothing happens unless the user is logged in, and passing false does not hide an
        // existing toolbar.
        if(AccountManager.isLogin(act))
        {
            if(visible==true){
                LogUtil.log("显示浮动图标2");
                // The orientation set in init is passed here; the toolbar is shown only when the
                // SDK returns an instance.
                YYHToolBar yyhToolBar = YYHToolBar.getInstance(act, 2, 0, orientation, false, new YyhuiAccountListener(this), true, null, true);
                if(yyhToolBar != null)
                {
                    yyhToolBar.show();
                }
            }
        }
    }

    @Override
    public boolean showAccountCenter(Activity act) {
        this.activity=act;
        return false;
    }

    @Override
    public boolean exit(Activity act)
    {
        this.activity=act;
        return false;
    }

    @Override
    public boolean getAdult(Activity act) {
        this.activity=act;
        return false;
    }

    @Override
    public boolean logout(Activity act) {
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug)
    {
        // The flag is static, so it switches logging for every LogUtil user, not just this SDK.
        if(isDebug)
        {
            LogUtil.debug=true;
        }
        else
        {
            LogUtil.debug=false;
        }
    }

    @Override
    public void relogin(Activity act, CommonSdkLoginInfo loginInfo)
    {
        this.activity=act;
        loginStartTime = System.currentTimeMillis();
        // login ignores its loginInfo argument, so passing null is harmless. login also resets
        // loginStartTime.
        this.login(act,null);
    }

    @Override
    public void release(Activity act)
    {

    }
}
