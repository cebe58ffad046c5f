/*
 * Maps the common ChannelSdk calls onto NiuSDKManager. init creates the manager and sets the app
 * info; later calls use getInstance, so init has to come first. login records the time and passes
 * the inner LoginCallback. On success it stores the role id and name, posts an "ok" message to the
 * handler and saves session JSON into CommonBackLoginInfo. pay builds a NiuOrderInfo, and
 * PayCallback maps the result to 0 or -2. The static roleId gates role-data upload.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

/** huasuo 渠道适配器，基于 niuwan SDK 封装初始化、登录、支付、角色数据上报等操作。 */
public class NiuSdkAdapter implements ChannelSdk {

    /** 登录后的角色ID。 */
    static String roleId;

    /** 登录后的角色名称。 */
    String roleName;

    /** 当前Activity引用。 */
    Activity activity;

    /** 渠道回调接口，用于通知外层登录/支付结果。 */
    CommonSdkCallBack callBack;

    /** 渠道标识。 */
    protected String channel = "huasuo";

    /** 登录时间戳，用于上报角色数据时计算登录时长。 */
    static long loginTime = 0;

    /** 处理登录回调的主线程Handler。 */
    Handler handler = new NiuLoginMessageHandler(this);

    /**
     * Only records the activity; returns false without calling the SDK.
     */
    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean mode) {
        // 空实现
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        this.activity = activity;
        this.callBack = commonSdkCallBack;
        // 初始化 niuwan SDK 管理器
        NiuSDKManager manager = NiuSDKManager.init(activity);
        // 设置应用参数
        if (channel.equals("huasuo")) {
            // huasuo 渠道，使用默认初始化
            manager.initialAppInfo(
                    PhoneInfoUtil.getAppId(activity),
                    PhoneInfoUtil.getAppkey(activity));
        } else {
            // 其他渠道，额外传入 30004
            manager.initialAppInfo(
                    PhoneInfoUtil.getAppId(activity),
                    PhoneInfoUtil.getAppkey(activity),
                    30004);
        }
        // 通知初始化成功
        commonSdkCallBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Static, so the login time is shared across instances. It is recorded before the login
        // screen opens.
        loginTime = System.currentTimeMillis();
        // 调用 niuwan 登录方法
        NiuSDKManager.getInstance().niuLogin(activity, new LoginCallback());
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // 构建 niuwan 订单信息
        NiuOrderInfo niuOrderInfo = new NiuOrderInfo();
        niuOrderInfo.setItemName(commonSdkChargeInfo.getProductName());
        // The item code is always empty and the count is fixed at one per order.
        niuOrderInfo.setItemCode("");
        niuOrderInfo.setItemCount(1);
        // Integer division by 10, for example amount 600 gives value 60 and amount 605 also gives
        // 60.
        niuOrderInfo.setValue(commonSdkChargeInfo.getAmount() / 10);
        niuOrderInfo.setCpOrderId(commonSdkChargeInfo.getOrderId());
        // The caller's callback info travels with the order as extra info.
        niuOrderInfo.setExInfo(commonSdkChargeInfo.getCallBackInfo());
        // 调用 niuwan 支付方法
        NiuSDKManager.getInstance().niuPay(activity, niuOrderInfo, new PayCallback());
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // 复用登录流程
        login(activity, commonSdkLoginInfo);
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isFloat) {
        // Only records the activity; this channel shows no float window.
        this.activity = activity;
    }

    @Override
    public void release(Activity activity) {
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // roleId stays empty until onNiuLoginSuccess runs, so data submitted before login is
        // dropped.
        if (!TextUtils.isEmpty(roleId)) {
            // 启动后台线程上报角色数据
            new Thread(new HuasuoExtendDataUploader(this, activity, commonSdkExtendData)).start();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        // Reports success without calling the SDK.
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // No order is created on this channel; callers receive null.
        return null;
    }

    /**
     * niuwan 登录回调，处理登录成功/失败并回调外层。
     */
    private class LoginCallback implements ILoginCallbackListener {
        /**
         * Runs when the SDK reports a login; the role fields are read from the SDK here rather
         * than passed in.
         */
        @Override
        public void onNiuLoginSuccess() {
            // 保存登录后的角色信息
            roleId = NiuSDKManager.getInstance().getLoginRoleId();
            roleName = NiuSDKManager.getInstance().getLoginRoleName();

            // The handler receives "ok" here and "err" on failure; the string in obj is all that
            // tells them apart.
            Message message = new Message();
            message.obj = "ok";
            handler.sendMessage(message);
            // 保存登录会话数据
            JSONObject jsonObject = new JSONObject();
            try {
                // Session data for later checks; the app key is sent under the name apptoken.
                jsonObject.put("appid", PhoneInfoUtil.getAppId(activity));
                jsonObject.put("apptoken", PhoneInfoUtil.getAppkey(activity));
                jsonObject.put("roleid", roleId);
                jsonObject.put("roletoken", NiuSDKManager.getInstance().getLoginRoleToken());
                jsonObject.put("channel", channel);
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                // Cleared after each new session is stored, so the new data is not treated as
                // already checked.
                CommonBackLoginInfo.getInstance().hasCheck = false;
            } catch (JSONException e) {
                // The handler message was already sent, so a JSON error still leaves the login
                // reported as successful but with no saved session.
                e.printStackTrace();
            }
        }

        @Override
        public void onNiuLoginFail(int errcode) {
            // The error code is discarded; only "err" is passed on.
            Message message = new Message();
            message.obj = "err";
            handler.sendMessage(message);
        }
    }

    /**
     * niuwan 支付回调，处理支付成功/失败并回调外层。
     */
    private class PayCallback implements IPayCallbackListener {
        @Override
        public void onNiuPaySuccess(NiuOrderInfo niuOrderInfo) {
            // 设置为支付成功
            CallbackUtil.notifyPayResult(callBack, 0);
        }

        @Override
        public void onNiuPayFail(int errcode) {
            // 设置为支付失败
            CallbackUtil.notifyPayResult(callBack, -2);
        }
    }
}
