/*
 * Adapts common SDK data into the SDK center manager's types. initSdk builds an init info with a
 * from id, game id and orientation, then hands it to the manager together with a logging callback.
 * pay builds a pay info from the logged-in user id in CommonBackLoginInfo plus the order, server
 * and role details, then opens the manager's charge view.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkPayInfo;
import cn.draritro.sdk.entry.KkkinitInfo;

/**
 * SDK 中间层
 *
 */
public class SdkCenterBridge {
    static String userId;
    static long loginStartMillis;
    Activity activity;
    CommonSdkCallBack callback;

    public static void initSdk(Activity activity, CommonSdkInitInfo initInfo) {
        KkkinitInfo kkkinitInfo = new KkkinitInfo();
        // A value of -1 means no explicit from id was supplied, so the channel id from
        // PhoneInfoUtil.getChanleIdSp is used instead.
        if (initInfo.getFromId3k() != -1) {
            kkkinitInfo.setFromId(initInfo.getFromId3k() + "");
        } else {
            kkkinitInfo.setFromId(PhoneInfoUtil.getChanleIdSp(activity) + "");
        }
        LogUtil.log("chanleId " + kkkinitInfo.getFromId());
        kkkinitInfo.setGameId(PhoneInfoUtil.getAppIdSp(activity) + "");
        kkkinitInfo.setLandS(initInfo.isLandScape());
        SdkCenterManger.getInstance().init(activity, kkkinitInfo, new InitLogCallback());

    }

    public static void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        KkkPayInfo kkkPayInfo = new KkkPayInfo();
        kkkPayInfo.setUid(CommonBackLoginInfo.getInstance().userId);
        kkkPayInfo.setIsOnlyPay(true);
        // The amount is divided by 100 before it is set, so an amount of 600 becomes 6.
        kkkPayInfo.setAmount(chargeInfo.getAmount() / 100);
        kkkPayInfo.setCallbackInfo(chargeInfo.getOrderId());
        // A platform channel id of 33 selects the qq3k notify endpoint, and every other id selects
        // the yyb3k one.
        if (PhoneInfoUtil.getplatformChanleId(activity) == 33) {
            kkkPayInfo.setCallbackURL("http://pay.example/platform_api/?channel=qq3k&ac=notify");
        } else {
            kkkPayInfo.setCallbackURL("http://pay.example/platform_api/?channel=yyb3k&ac=notify");
        }
        kkkPayInfo.setServerId(chargeInfo.getServerId());
        kkkPayInfo.setServerName(chargeInfo.getServerName());
        kkkPayInfo.setRoleId(chargeInfo.getRoleId());
        kkkPayInfo.setTimesTamp(System.currentTimeMillis() + "");
        kkkPayInfo.setClientSecret(PhoneInfoUtil.getAppkeySp(activity));

        SdkCenterManger.getInstance().showChargeView(activity, kkkPayInfo);
    }
}
