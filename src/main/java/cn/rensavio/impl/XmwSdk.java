/*
 * Adapts the Xmw channel to the ChannelSdk interface. init reads the app id and initializes
 * XmwMatrix, and login hands loginCallback to the Xmw login flow. exchangeAuthCode starts an
 * XmwTokenTask that posts its raw response to handler, and onTokenReceived turns a token into
 * session data and reports login success. pay reads the serial and order id that createOrder
 * stores on the charge info. Most entry points overwrite the activity field, and later callbacks
 * and tasks use whichever activity was stored last.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwSdk implements ChannelSdk {

    /**
     * Set in init, where an empty value makes init report failure; XmwTokenTask sends it as
     * client_id, and pay puts it in the ext1 field.
     */
    String appId;

    /**
     * Latest Activity passed to any entry point; the token task, notifyResult and onTokenReceived
     * all use this value rather than one captured at call time.
     */
    Activity activity;
    CommonSdkCallBack callBack;
    boolean landscape = false;
    /**
     * Static, so it is shared by every instance and reset by each login call.
     */
    static long loginStartTime = 0;
    String userInfoUrl = "https://open.xmwan.com/v2/users/me";
    /**
     * Sent as access_token by createOrder; starts out null.
     */
    String accessToken = null;

    /**
     * activity and callBack are stored before the null check so that a failed init can still be
     * reported.
     */
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo,CommonSdkCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        appId = PhoneInfoUtil.getXMWAppId(this.activity);
    	if(sdkInitInfo == null){
    		callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
    		return;
    	}
        // An empty app id reports -1 and skips Xmw initialization, which leaves landscape false
        // for later logins.
        if(TextUtils.isEmpty(appId)){
        	callBack.initOnFinish("初始化失败,参数为空", -1);
        }else{
        	landscape = sdkInitInfo.isLandScape();
			// The package name is passed to Xmw as the refer value.
			String refer = this.activity.getPackageName();
			XmwMatrix.initxmw(activity, refer);
            callBack.initOnFinish("初始化成功", 0);
        }
    }

    /**
     * A single callback instance, reused for every login and relogin.
     */
    public XmwIDispatcherCallback loginCallback = new XmwLoginCallback(this);

    /**
     * XmwTokenTask sends message what 1, carrying the raw token response, to this handler from its
     * worker thread.
     */
    Handler handler = new XmwTokenHandler(this);

    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        PhoneInfoUtil.isFirst=true;
        loginStartTime = System.currentTimeMillis();
        // Passes through the landscape value from init, which stays false if init failed.
        XmwMatrix.invokeLogin(activity, loginCallback, landscape);
    }

    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        this.activity = activity;
        PayInfo payInfo = new PayInfo();
        // The serial is the value createOrder stored from the response's data.serial.
        payInfo.setPurchase_serial(chargeInfo.getVivoSign());
        payInfo.setAmount(chargeInfo.getAmount() / 100 + "");
        payInfo.setApp_subject(chargeInfo.getProductName());
        // The amount is divided by 100, multiplied by the rate, and concatenated with the product
        // name with no separator: an amount of 600 and a rate of 10 give 60 directly followed by
        // the name.
        payInfo.setApp_description(chargeInfo.getAmount() / 100 * chargeInfo.getRate() + chargeInfo.getProductName());
        // ext1 joins the app id and order id with "||".
        payInfo.setApp_ext1(appId + "||" + chargeInfo.getOrderId());
        payInfo.setApp_order_id(chargeInfo.getOrderId());
        payInfo.setApp_user_id(chargeInfo.getRoleId() + "");
        // Each payment gets its own XmwPayCallback, which reports to callBack.
        XmwMatrix.invokePay(activity, new XmwPayCallback(this),  payInfo);
    }

    public boolean exit(Activity activity) {
        this.activity = activity;
        // The dialog's buttons report the result later through callBack; true is returned at once,
        // before the user chooses.
        new ExitConfirmDialog(this, this.activity);
        return true;
    }

    public boolean getAdult(Activity activity) {
        this.activity = activity;
        return false;
    }

    public void setDebugMode(boolean enabled) {
    }

    public boolean showAccountCenter(Activity activity) {
        this.activity = activity;
        return false;
    }

    public void setFloatVisible(Activity activity, boolean show) {
        this.activity = activity;
    }

    public void submitExtendData(Activity act, CommonSdkExtendData extendData) {
        // Each call reports on a new thread.
        new Thread(new XmwExtendDataTask(this, extendData, act)).start();
    }

    @Override
    public void release(Activity activity) {
        this.activity = activity;
        XmwMatrix.closeXmw(activity);
    }

    /**
     * Forwards the given failure code to callBack, using the last stored activity.
     */
    void notifyResult(int result) {
        CallbackUtil.loginFailed(activity, callBack, result);
    }

    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        this.activity = activity;
        // Starts a new login without logging out first.
        login(activity, loginInfo);
    }

    @Override
    public boolean logout(Activity act) {
        this.activity = act;
        return false;
    }

    @Override
    public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
        // Fills chargeInfo from the JSON response and always returns null, so callers read state,
        // serial, order id and msg from chargeInfo.
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("access_token", accessToken);
            params.put("client_id", "" + PhoneInfoUtil.getXMWAppId(activity));
            String response = ExtendDataReporter.getInstance(this.activity).createOrder(params, chargeInfo);
            if (!TextUtils.isEmpty(response)) {
                JSONObject resultJson = new JSONObject(response);
                // Code 0 marks the order valid and any other code marks it invalid; a missing code
                // leaves the state untouched.
                if (resultJson.has("code")) {
                    int resCode = resultJson.getInt("code");
                    if (resCode == 0) {
                        chargeInfo.setState(true);
                    } else {
                        chargeInfo.setState(false);
                    }
                }
                if (resultJson.has("data")) {
                    JSONObject jsonObject = resultJson.getJSONObject("data");
                    // optString does not throw when serial is missing, whereas app_order_id is
                    // copied only when present.
                    chargeInfo.setVivoSign(jsonObject
                            .optString("serial"));
                    if (jsonObject.has("app_order_id")) {
                        chargeInfo.setOrderId(jsonObject.getString("app_order_id"));
                    }
                }
                if (resultJson.has("msg")) {
                    chargeInfo.setMsg(resultJson.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    void exchangeAuthCode(String authCode) {
        // The exchange runs on a new thread, and its result arrives asynchronously through
        // handler.
        final String cAuthCode = authCode;
        Thread thread = new Thread(new XmwTokenTask(this, cAuthCode));
        thread.start();
    }
    public void onTokenReceived(String token){
        // Builds the session data from the token, channel "xmwan" and game id and marks it
        // checked; login success is reported only if no JSONException occurs.
        JSONObject obj = new JSONObject();
        try{
            obj.put("access_token", token);
            obj.put("channel", "xmwan");
            obj.put("game_id", PhoneInfoUtil.getGameId(this.activity));
            CommonBackLoginInfo.getInstance().setSessionData(obj);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CallbackUtil.loginSuccess(this.activity,"","","xmwan", callBack);
        }catch(JSONException e){
            e.printStackTrace();
        }

    }

}
