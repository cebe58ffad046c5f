/*
 * Adapts the common ChannelSdk calls onto the GSYSDK singleton. init must run first: it stores the
 * activity and callBack, initializes the SDK, registers the listener objects and then reports
 * success. Each listener holds this adapter and writes results back into its package-visible
 * fields. For example, GsyOrderNoCallback stores orderNo and GsyLoginOutCallback reports through
 * callBack. The static openId gates the float window and role-data upload, so those calls do
 * nothing until it is non-empty.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.release.sdk.publicUtils.GSYSDK;

/**
 * GSY SDK适配器，封装GSY游戏SDK的初始化、登录、支付、登出、浮动窗等操作。
 * 实现 ChannelSdk 接口，通过GSY SDK监听器处理登录、登出、订单号、支付宝结果等回调。
 */
public class GsySdkAdapter implements ChannelSdk {

    /** 登录后获取的用户ID。 */
    static String openId;

    /** 当前Activity引用。 */
    Activity activity;

    /** 渠道回调接口，用于通知外层登录/支付结果。 */
    CommonSdkCallBack callBack;

    /** GSY 订单号。 */
    String orderNo;

    /** 当前支付信息。 */
    CommonSdkChargeInfo chargeInfo;

    /** 登录时间戳，用于上报角色数据时计算登录时长。 */
    static long loginTime = 0;

    /** 渠道标识常量。 */
    private final String channel = "gsy";

    /** 处理登录回调的主线程Handler。 */
    Handler handler = new GsyLoginHandler(this);

    @Override
    public boolean showAccountCenter(Activity activity) {
        // Only records the activity; no SDK call is made here.
        this.activity = activity;
        return true;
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
    public void setDebugMode(boolean debug) {
        // 空实现
    }

    @Override
    public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack commonSdkCallBack) {
        // callBack is assigned before the listeners are registered, because they read
        // owner.callBack and could otherwise see null.
        this.activity = activity;
        callBack = commonSdkCallBack;
        // GSY SDK初始化，参数均为空
        GSYSDK.getInstance().initSDK(activity, "", "", "");
        // 注册各回调监听器
        registerListeners();
        // 通知初始化成功
        callBack.initOnFinish("初始化成功", 0);
    }

    /**
     * 注册GSY SDK的各类回调监听器。
     * 包括登录监听、登出监听、订单号监听、支付宝结果监听。
     */
    public void registerListeners() {
        // 设置登录成功回调
        GsyLoginCallback callback2 = new GsyLoginCallback(this);
        // Each listener gets a reference to this adapter. The SDK keeps one listener per kind, so
        // calling registerListeners again installs fresh objects bound to this instance.
        GSYSDK.getInstance().setOnLoginListener(callback2);
        // 设置退出登录回调
        GsyLoginOutCallback callback = new GsyLoginOutCallback(this);
        GSYSDK.getInstance().setOnLoginOutListener(callback);
        // 设置订单号回调
        GsyOrderNoCallback callback5 = new GsyOrderNoCallback(this);
        GSYSDK.getInstance().setOnGetOrderNoListener(callback5);
        // 设置支付宝支付结果回调
        GsyAlipayResultCallback callback3 = new GsyAlipayResultCallback(this);
        GSYSDK.getInstance().setOnAlipayResultListener(callback3);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // Static, so the timestamp is shared by every adapter instance. It is set before the login
        // UI opens.
        loginTime = System.currentTimeMillis();
        // 显示GSY SDK登录界面
        GSYSDK.getInstance().showLogin(activity);
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
        this.activity = activity;
        // Kept in a package-visible field; this method itself reads only the parameter.
        chargeInfo = commonSdkChargeInfo;
        // 构建支付描述信息
        int price = (commonSdkChargeInfo.getAmount() / 100) * commonSdkChargeInfo.getRate();
        String payDesc = price + commonSdkChargeInfo.getProductName();
        // 调用代理支付接口
        GSYSDK.getInstance().proxyPay(activity, commonSdkChargeInfo.getAmount() / 100,
                commonSdkChargeInfo.getProductName(), payDesc,
                commonSdkChargeInfo.getServerId(), commonSdkChargeInfo.getOrderId());
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.activity = activity;
        // 复用登录流程
        login(activity, commonSdkLoginInfo);
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isFloat) {
        this.activity = activity;
        // Shows the window only after login and only when isFloat is true; false does not hide it.
        if (!TextUtils.isEmpty(openId) && isFloat) {
            // 强制显示GSY SDK浮动窗
            GSYSDK.getInstance().showFloatForce(activity);
        }
    }

    /**
     * 空实现。
     *
     * @param activity 当前Activity
     */
    public static void onActivityResume(Activity activity) {}

    /**
     * 已登录时强制隐藏GSY SDK浮动窗。
     *
     * @param activity 当前Activity
     */
    public static void hideFloatForce(Activity activity) {
        // Static, so it reads the shared openId; it does nothing before a login has set it.
        if (!TextUtils.isEmpty(openId)) {
            GSYSDK.getInstance().closeFloatForce(activity);
        }
    }

    @Override
    public void release(Activity activity) {
        // 关闭GSY SDK浮动窗
        GSYSDK.getInstance().closeFloat();
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
        // Role data is sent only after login. Each call starts a new thread so the upload does not
        // run on the caller's thread.
        if (!TextUtils.isEmpty(openId)) {
            // 启动后台线程上报角色数据
            new Thread(new GsyExtendDataUploader(this, activity, commonSdkExtendData)).start();
        }
    }

    @Override
    public boolean logout(Activity activity) {
        // 调用GSY SDK退出登录
        GSYSDK.getInstance().loginOut(activity);
        return true;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
        // No order is created on this channel; callers receive null.
        return null;
    }

    /**
     * 在后台线程上报支付订单到渠道服务器。
     *
     * @param activity 当前Activity
     */
    public void reportPayOrder(Activity activity) {
        // Every call starts a separate thread running NiuPayReporter with this adapter.
        new Thread(new NiuPayReporter(this, activity)).start();
    }

}
