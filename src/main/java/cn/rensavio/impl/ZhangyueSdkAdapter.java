/*
 * Connects a common channel SDK interface to the channel's account and payment library. init must
 * run first, because it reads the app id and store id from device info that login and pay later
 * send. Login hands the app id and an AccountListener to AccountHelper. Pay builds a JSON order
 * and passes it to PayTask with a ZhangyuePayListener. The static callBack and uid are shared by
 * every instance, and pay and submitExtendData read uid.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhangyue.iReader.account.AccountHelper;
import com.zhangyue.pay.PayTask;

import org.json.JSONObject;

public class ZhangyueSdkAdapter implements ChannelSdk{

    /**
     * Static, so every adapter instance shares the callback stored by the most recent init call.
     */
    static CommonSdkCallBack callBack;
    Activity activity;
    static String uid;
    private String storeId = "";
    String appId = "";
    /**
     * Passed to AccountHelper.getAccount as its boolean argument: init and each login request set
     * it to false, and relogin sets it to true.
     */
    boolean needLogin = true;

    private final String channelName = "zhangyue";

    /**
     * Static; it holds the time of the latest login or relogin call in epoch milliseconds.
     */
    static long loginTime = 0;

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInfo, CommonSdkCallBack callBack) {
        this.activity = activity;
        ZhangyueSdkAdapter.callBack = callBack;
        this.needLogin = false;

        appId = PhoneInfoUtil.getAppIdSting(this.activity);
        storeId = PhoneInfoUtil.getAppkey(this.activity);
        LogUtil.log("appId = " + appId);
        LogUtil.log("storeId = " + storeId);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        loginTime = System.currentTimeMillis();
        // Passes the current flag, so a plain login after init sends false, while relogin sends
        // true.
        loginAccount(needLogin);
    }

    private void loginAccount(boolean isCurrentAccount){
        AccountHelper helper = new AccountHelper(appId, new AccountListener(ZhangyueSdkAdapter.this));
        helper.getAccount(activity, isCurrentAccount);
        // Cleared after the request, so only the request that directly follows relogin carries
        // true.
        needLogin = false;
    }

    @Override
    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Setting this before calling login makes that single account request pass true.
        needLogin = true;
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public boolean exit(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("merId", storeId);
            jsonObj.put("appId", appId);
            jsonObj.put("desc", chargeInfo.getProductName());
            jsonObj.put("name", chargeInfo.getProductName());
            jsonObj.put("merOrderId", chargeInfo.getOrderId());
            // The amount is divided by 100 before it is sent as text.
            jsonObj.put("fee", "" + chargeInfo.getAmount() / 100);
            JSONObject extend = new JSONObject();
            // String concatenation turns a uid that was never set into the text "null" rather than
            // failing.
            extend.put("open_uid", "" + uid);
            extend.put("ext", "" + chargeInfo.getCallBackInfo());
            // The nested object is stored as a JSON string, not as a nested object.
            jsonObj.put("extend", extend.toString());
        } catch (Exception e) {

        }
        PayTask pay = new PayTask(this.activity);
        pay.pay(jsonObj.toString(), new ZhangyuePayListener(this));
    }

    @Override
    public boolean logout(Activity activity) {
        this.activity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    /**
     * Each adapter builds its own handler and passes itself to it.
     */
    private Handler handler = new ZhangyueHandler(this);


    @Override
    public void release(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
        return null;
    }

    @Override
    public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
        this.activity = activity;
        // Extra data is sent only after a non-empty uid is known, and a new worker thread is
        // started for each call.
        if(!TextUtils.isEmpty(uid)){

            new Thread(new ZhangyueExtendRunnable(ZhangyueSdkAdapter.this, activity, extendData)).start();
        }
    }

    @Override
    public void setFloatVisible(Activity activity, boolean isSwitch) {
        this.activity = activity;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
