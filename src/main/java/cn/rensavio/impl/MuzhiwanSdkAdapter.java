/*
 * Bridges the common ChannelSdk calls onto the Muzhiwan SDK controller. init stores the activity
 * and the callback, and the login and pay paths later reach both through this adapter. The login
 * callback and notifyPayResult post results to the stored activity's UI thread before they reach
 * callBack. login and relogin record a start time in the static loginStartTime, and a
 * switch-account result re-enters login.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.muzhiwan.sdk.core.MzwSdkController;
import com.muzhiwan.sdk.service.MzwOrder;

public class MuzhiwanSdkAdapter implements ChannelSdk{
    private final String channelName = "muzhiwan";//渠道

    static long loginStartTime = 0;
    CommonSdkCallBack callBack;

    Activity activity;
    @Override
    public void init(Activity context, CommonSdkInitInfo initInfo, CommonSdkCallBack callback) {
        this.activity = context;
        this.callBack = callback;
        // Passes orientation 2 for landscape and 1 for portrait.
        int orientation = 1;
        if(initInfo.isLandScape()){
            orientation = 2;
        }else{
            orientation = 1;
        }
        MzwSdkController.getInstance().init(context , orientation , new MuzhiwanInitListener(this, callback));
    }
    /**
     * 通知登录结果 统一处理
     * @param result
     */
    void notifyLoginResult(int result){
        CallbackUtil.loginFailed(activity, callBack, result);
    }
    @Override
    public void login(Activity context, CommonSdkLoginInfo userLoginInfo) {
        this.activity = context;
        PhoneInfoUtil.isFirst = true;
        loginStartTime = System.currentTimeMillis();
        MzwSdkController.getInstance().doLogin(new MuzhiwanLoginCallback(this, userLoginInfo));
    }


    @Override
    public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {
        LogUtil.log("发起支付请求");
        this.activity = context;

        MzwOrder order = new MzwOrder();
        // Money is the amount divided by 100, and an empty description falls back to the product
        // name.
        order.setMoney(chargeInfo.getAmount()/100);
        String productname = chargeInfo.getProductName();
        order.setProductname(productname);
        String productdesc = chargeInfo.getDes();
        if(TextUtils.isEmpty(productdesc)){
            productdesc = productname;
        }
        order.setProductdesc(productdesc);
        // Extern joins the Muzhiwan app key and the game's order id with "||".
        order.setExtern(PhoneInfoUtil.getMzwAppKey(activity) + "||"+ chargeInfo.getOrderId());
        LogUtil.log("订单信息:"+"money_"+order.getMoney()+",name_"+order.getProductname()+",desc_"+order.getProductdesc()+",extern_"+order.getExtern());
        MzwSdkController.getInstance().doPay(order, new MuzhiwanPayCallback(this));
    }

    /**
     * Drops the result when no activity is stored; otherwise it posts the result to that
     * activity's UI thread.
     */
    void notifyPayResult(int payResult){
        if(activity != null){
            activity.runOnUiThread(new MuzhiwanPayResultTask(this, payResult));
        }
    }


    @Override
    public boolean exit(Activity activity) {
        return false;
    }

    @Override
    public boolean getAdult(Activity context) {
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
        return null;
    }

    @Override
    public boolean logout(Activity context) {
        MzwSdkController.getInstance().doLogout();
        return true;
    }

    @Override
    public boolean showAccountCenter(Activity context) {
        this.activity = context;
        return false;
    }

    @Override
    public void setFloatVisible(Activity context, boolean isShow) {
    }

    @Override
    public void submitExtendData(Activity context, CommonSdkExtendData extendData) {
        // Sending runs on a new thread, so the caller isn't blocked.
        new Thread(new MuzhiwanSendGameInfoTask(this, context, extendData)).start();
    }

    @Override
    public void release(Activity activity) {
        MzwSdkController.getInstance().destory();
    }

    @Override
    public void relogin(Activity context, CommonSdkLoginInfo userLoginInfo) {
        this.activity = context;
        //重新登录
        MzwSdkController.getInstance().doLogout();
        // After the SDK logout, runs the normal login, which resets loginStartTime and registers a
        // new login callback.
        login(context, userLoginInfo);
    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }



    /**
     * 兑换CDKEY
     * @param cdkey
     */
    public static void redeemGiftCode(String cdkey){
        // Static, so it needs no adapter instance; MuzhiwanGiftCodeCallback only logs the outcome.
        MzwSdkController.getInstance().doPostGiftCode(cdkey, new MuzhiwanGiftCodeCallback());
    }
}
