/*
 * Adapts GameCenterSDK to the ChannelSdk interface. init reads the app id and key and configures
 * the SDK; login, pay and exit hand off to it with callback objects that keep a reference to this
 * instance and report through callBack. Login is a chain: OppoLoginCallback requests a token and
 * ssoid, OppoTokenCallback stores them in token and ssoId and requests user info, and
 * OppoUserInfoCallback reports success. Those callbacks read activity, token, ssoId and callBack
 * from this object, so init must run before login.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.util.AppUtil;

/**
 * OPPO 游戏中心渠道接入
 */
public class OppoCommonSdk implements ChannelSdk {
    Activity activity;
    CommonSdkCallBack callBack;

    /**
     * Written by OppoTokenCallback during login and read back by OppoUserInfoCallback.
     */
    String token;
    String ssoId;

    static long loginStartTime = 0;

    @Override
    public void init(Activity context, CommonSdkInitInfo initInfo,
                     CommonSdkCallBack callBack) {
        activity = context;
        this.callBack = callBack;
        // Index 1 holds the app id and index 0 the app key; a null array fails init with code -1
        // and GameCenterSDK.init is not called.
        String[] appKeys = PhoneInfoUtil.getKeyIdMi(activity);
        if (appKeys == null) {
            callBack.initOnFinish("初始化失败", -1);
        } else {
            String appId = appKeys[1];
            String appKey = appKeys[0];
            // The last argument is the negation of initInfo.isLandScape().
            GameCenterSettings settings = new GameCenterSettings(false, appId,
                    appKey, initInfo.isDebug(), initInfo.isLandScape() ? false
                    : true);
            GameCenterSDK.init(settings, activity);
            callBack.initOnFinish("初始化成功", 0);
        }
    }

    @Override
    public void login(final Activity context, CommonSdkLoginInfo loginInfo) {
        activity = context;
        PhoneInfoUtil.isFirst = true;
        // Marks the start of this login and sets PhoneInfoUtil.isFirst before the asynchronous
        // login begins.
        loginStartTime = System.currentTimeMillis();
        GameCenterSDK.getInstance().doLogin(activity, new OppoLoginCallback(this));

    }

    @Override
    public void pay(final Activity context, CommonSdkChargeInfo chargeInfo) {
        activity = context;
        // The amount is passed unscaled with the order id and callback info; the description comes
        // from SdkUtils.defaultIfEmpty over the product name and the charge description.
        PayInfo payInfo = new PayInfo(chargeInfo.getOrderId(),
                chargeInfo.getCallBackInfo(), chargeInfo.getAmount());
        payInfo.setProductDesc(SdkUtils.defaultIfEmpty(
                chargeInfo.getProductName(), chargeInfo.getDes()));
        payInfo.setProductName(chargeInfo.getProductName());
        // Payment notices go to a fixed server address rather than one taken from chargeInfo.
        payInfo.setCallbackUrl("http://netgame.example/platform_api/?channel=oppo&ac=notify");
        GameCenterSDK.getInstance().doPay(context, payInfo, new OppoPayCallback(this));
    }

    @Override
    public boolean exit(Activity context) {
        activity = context;
        // Returns true right after handing exit to the SDK; the game hears the outcome later
        // through OppoExitCallback.
        GameCenterSDK.getInstance().onExit(context, new OppoExitCallback(this));
        return true;
    }

    @Override
    public boolean getAdult(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setDebugMode(boolean able) {

    }

    @Override
    public void relogin(final Activity context, CommonSdkLoginInfo loginInfo) {
        activity = context;
        loginStartTime = System.currentTimeMillis();
        login(context, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity context) {
        activity = context;
        return false;
    }

    @Override
    public void setFloatVisible(Activity context, boolean visible) {
        // Visibility maps onto the SDK's lifecycle calls: visible resumes it with the given
        // context, hidden pauses it.
        if (visible) {
            GameCenterSDK.getInstance().onResume(context);
        } else {
            GameCenterSDK.getInstance().onPause();
        }

    }

    @Override
    public void release(Activity context) {
        // Ends the game process through the SDK's AppUtil.
        AppUtil.exitGameProcess(context);
    }

    public void reportUserGameInfo(Activity context,
                                   CommonSdkExtendData extendData) {
        // The app id is sent as text with server name, role name and role level; the outcome is
        // only logged by OppoReportCallback.
        GameCenterSDK.getInstance().doReportUserGameInfoData(new ReportUserGameInfoParam(PhoneInfoUtil.getAppId(context)+"", extendData.getServceName(), extendData.getRoleName(), extendData.getRoleLevel()), new OppoReportCallback(this));
    }

    @Override
    public void submitExtendData(Activity context,
                               CommonSdkExtendData extendData) {
        // Reporting starts on a new thread with no check for a logged-in user.
        new Thread(new OppoReportTask(this,context, extendData)).start();
    }

    @Override
    public boolean logout(Activity context) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
        return null;
    }
}
