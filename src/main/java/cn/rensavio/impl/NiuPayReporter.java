/*
 * Uploads the current GSY charge to the channel server on a background thread. It reads
 * owner.chargeInfo, owner.orderNo and the static GsySdkAdapter.openId when run executes, so the
 * order number from the GSY order callback should already be stored. It also holds two niuwan
 * listeners. The login listener records the role id and session data and signals owner.handler.
 * The pay listener maps success to 0 and failure to -2.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Message;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 后台线程将 GSY 支付订单上报到渠道服务器。 */
class NiuPayReporter implements Runnable {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /** 当前Activity引用。 */
    final Activity activity;

    /**
     * 构造支付订单上报线程。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     * @param activity 当前Activity
     */
    NiuPayReporter(GsySdkAdapter sdk, Activity activity) {
        owner = sdk;
        this.activity = activity;
    }

    /** 后台线程执行支付订单上报。 */
    @Override
    public void run() {
        // Both price and the last upload argument use integer division by 100. For example, amount
        // 650 and rate 10 give price 60 (6 × 10) and "6", so payDesc becomes "60" followed by the
        // product name.
        LogUtil.log("send to service...");
        // 构建支付描述信息
        int price = (owner.chargeInfo.getAmount() / 100) * owner.chargeInfo.getRate();
        String payDesc = price + owner.chargeInfo.getProductName();
        // 上报支付订单信息到渠道服务器
        ExtendDataReporter.getInstance(activity).uploadPayOrder("gsy", owner.orderNo,
                owner.chargeInfo.getOrderId(), GsySdkAdapter.openId,
                owner.chargeInfo.getServerId(),
                owner.chargeInfo.getProductName(), payDesc,
                String.valueOf(owner.chargeInfo.getAmount() / 100));
    }

    /**
     * niuwan 登录回调。
     */
    private class LoginCallback implements ILoginCallbackListener {
        /**
         * Stores the logged-in role id in the static GsySdkAdapter.openId, which the "gsy" uploads
         * read. It then posts "ok" to owner.handler before building the session data.
         */
        @Override
        public void onNiuLoginSuccess() {
            // 登录成功，保存角色信息
            GsySdkAdapter.openId = NiuSDKManager.getInstance().getLoginRoleId();
            String roleName = NiuSDKManager.getInstance().getLoginRoleName();

            Message message = new Message();
            message.obj = "ok";
            // 通知主线程登录成功
            owner.handler.sendMessage(message);
            // 保存登录会话数据
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("appid", PhoneInfoUtil.getAppId(activity));
                jsonObject.put("apptoken", PhoneInfoUtil.getAppkey(activity));
                jsonObject.put("roleid", GsySdkAdapter.openId);
                jsonObject.put("roletoken", NiuSDKManager.getInstance().getLoginRoleToken());
                jsonObject.put("channel", "gsy");
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                // Session data is replaced before hasCheck is reset. The outer loginSuccess call
                // below is inside the try, so a JSONException skips it.
                CommonBackLoginInfo.getInstance().hasCheck = false;
                // 回调外层登录成功
                CallbackUtil.loginSuccess(activity, GsySdkAdapter.openId, "", "gsy", owner.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Failure only posts "err" to owner.handler; the outer callback is not called here.
         */
        @Override
        public void onNiuLoginFail(int errcode) {
            Message message = new Message();
            message.obj = "err";
            owner.handler.sendMessage(message);
        }
    }

    /**
     * niuwan 支付回调，回调外层支付结果。
     */
    private class PayCallback implements IPayCallbackListener {
        @Override
        public void onNiuPaySuccess(NiuOrderInfo niuOrderInfo) {
            // 设置为支付成功
            CallbackUtil.notifyPayResult(owner.callBack, 0);
        }

        @Override
        public void onNiuPayFail(int errcode) {
            // 设置为支付失败
            CallbackUtil.notifyPayResult(owner.callBack, -2);
        }
    }
}
