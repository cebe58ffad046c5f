/*
 * Adapts the iapppay login and payment SDK to the ChannelSdk interface for the "samsungyx"
 * channel. init reads appId, appSecret and signKey through PhoneInfoUtil and fixes the
 * orientation, and login and pay both use these values, so init must run first. A successful login
 * through SamsungLoginListener stores the open id in the static userId. pay sends that id as the
 * app user id, and submitExtendData needs it before it reports. Most other ChannelSdk calls only
 * record the activity and return false.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;
import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungSdk implements ChannelSdk {

    Activity activity;
    CommonSdkCallBack callback;
    private String appId, appSecret;
    String signKey;
    /**
     * 0 for landscape and 1 otherwise; passed to both startLogin and startPay.
     */
    int orientation;
    private int productId;
    private final String channelName = "samsungyx";
    /**
     * Static, so it is shared with the listener classes and survives across instances; it stays
     * null until a login succeeds.
     */
    static String userId;
    /**
     * Epoch milliseconds of the most recent login call.
     */
    static long loginTime = 0;
    /**
     * Built once in the constructor and reused for every pay call.
     */
    IPayResultCallback payCallback;

    public SamsungSdk() {
        payCallback = new SamsungPayCallback(this);
    }

    @Override
    public void init(Activity activity,CommonSdkInitInfo initInfo, CommonSdkCallBack callback) {
        this.activity = activity;
        this.callback = callback;
        // The returned array is read by position: 0 is the app id, 1 the app secret, 2 the sign
        // key.
        String[] samsungData = PhoneInfoUtil.getSamsungData(activity);
        appId = samsungData[0];
        appSecret = samsungData[1];
        signKey = samsungData[2];
        orientation = 0;
        if (initInfo.isLandScape()) {
            orientation = 0;
        } else {
            orientation = 1;
        }
        // Success is reported synchronously with code 0, since no SDK call is awaited here.
        this.callback.initOnFinish("初始化成功",0);
    }

    /**
     * Supplies dynamic values to the hiyou platform: the server id is the orientation value and
     * the new order id is the channel name, while every extension and the role name are null.
     */
    class ParamsProvider implements DynamicParamsProvider {

        @Override
        public int getServerId() {
            return orientation;
        }

        @Override
        public String getExtension1() {
            return null;
        }

        @Override
        public String createNewOrderId() {

            return channelName;
        }

        @Override
        public String getExtension2() {
            return null;
        }

        @Override
        public String getRoleName() {
            return null;
        }

    }


    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Recorded before startLogin so the timestamp marks when the login began, not when it
        // finished.
        loginTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst = true;
        // The login params are derived from appId and appSecret, which stay null if init has not
        // run.
        String loginData = IAppPayOrderUtils.getLoginParams(appId,
                appSecret);
        IAppPay.startLogin(activity,
                appId, loginData,
                orientation,
                new SamsungLoginListener(this));
        LogUtil.log("三星游戏登陆开始--");
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        // The product id must be a decimal integer string, or parseInt throws
        // NumberFormatException before any payment starts.
        productId = Integer.parseInt(chargeInfo.getProductId());
        // The amount is divided by 100.0f, so an amount of 650 becomes a price of 6.5.
        String transData = buildTransData(SamsungSdk.userId,
                chargeInfo.getCallBackInfo(), productId, chargeInfo.getAmount() / 100.0f,
                chargeInfo.getOrderId(), chargeInfo.getDes());

        IAppPay.startPay(activity, appId, transData, orientation, payCallback);
        LogUtil.log("调用支付--");
    }

    /**
     * Fills an iapppay order with the ware, price, order ids and private info, then serializes it
     * signed with appSecret into the trans data string that startPay expects.
     */
    private String buildTransData(String appUserId,
            String cpPrivateInfo, int waresId, float price, String cpOrderId,
            String waresName) {
        IAppPayOrderUtils orderInfo = new IAppPayOrderUtils();
        orderInfo.setAppid(appId);
        orderInfo.setWaresid(waresId);
        orderInfo.setCporderid(cpOrderId);
        orderInfo.setAppuserid(appUserId);
        orderInfo.setPrice(price);
        orderInfo.setWaresname(waresName);
        orderInfo.setCpprivateinfo(cpPrivateInfo);
        orderInfo.setNotifyurl("http://pay-notify.example/samsungyx_notify.php");// 服务端支付成功后的回调地址
        return orderInfo.getTransdata(appSecret);
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

    /**
     * Dispatches hiyou platform events by message code: 1 login success, 2 login failure, 3
     * account switched, 4 logout or switch, and 5 pay result.
     */
    class PlatformEventHandler implements OnPlatformEventListener {

        private Context context;

        public PlatformEventHandler(Context context) {
            super();
            this.context = context;
        }

        public void onEventOccur(int messageCode, Bundle data) {
            try {
                switch (messageCode) {
                case 1:
                    // 登录成功
                    User user = (User) data.getSerializable("extra_user");
                    SamsungSdk.userId = user.getUserId();
                    
                    JSONObject json = new JSONObject();

                    try {
                        json.put("MerchantId", null);
                        json.put("AppId", null);
                        json.put("OpenId", SamsungSdk.userId);
                        json.put("UnixTime", user.getUnixTime());
                        json.put("channel", "ribao");
                        json.put("game_id", PhoneInfoUtil.getGameId(activity));
                        CommonBackLoginInfo.getInstance().setSessionData(json);
                        CommonBackLoginInfo.getInstance().hasCheck = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Login success is reported here, after the session block, even if building
                    // the session JSON failed.
                    CallbackUtil.loginSuccess(activity, SamsungSdk.userId, null, "ribao", callback);
                    HiPlatform.showWelcomeDialog(activity);

                    break;
                case 2:
                    // 登录失败
                    CallbackUtil.loginFailed(activity, callback, -1);

                    break;
                case 3:
                    // 切换账号成功
                    Log.d("123","切换账号成功");
                    // A successful account switch is reported to the game with code 1.
                    callback.ReloginOnFinish("切换成功", 1);

                    break;
                case 4:
                    // 注销或切换帐号时
                    Log.d("123","即将重启游戏");
                    break;
                case 5:
                    // Every code-5 event reports a pay result of 0, with no detail taken from the
                    // bundle.
                    CallbackUtil.notifyPayResult(callback, 0);
                    break;
                default:
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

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
    public void setDebugMode(boolean isDebug) {
        
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Relogin simply repeats the full login flow, including a new loginTime.
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean visibility) {
        this.activity = activity;
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData data) {
        // Reporting is skipped until a login has set userId; the report then runs on a new
        // background thread so it does not block the caller.
        if (!TextUtils.isEmpty(SamsungSdk.userId)) {
            new Thread(new SamsungReportTask(this, activity, data)).start();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }
}
