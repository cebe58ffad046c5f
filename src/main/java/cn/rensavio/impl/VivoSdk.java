/*
 * Adapts the common SDK's ChannelSdk interface to VivoUnionSDK. initVivoSdk must run with the
 * Application first, since it sets the static appId used in payments. Login registers one account
 * listener, whose callback stores the openId as userId and saves session JSON before it reports
 * success. Payment takes two steps: createOrder asks the common backend for an order and caches
 * signature, orderId and amount in fields, and doPay then puts them into VivoPayInfo, so
 * createOrder must come before pay. The static currentActivity is shared by the methods and
 * listeners, and submitExtendData hands reporting to VivoExtendDataTask on a new thread.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.draritro.commonsdk.SdkConfig;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoSdk implements ChannelSdk {

    /**
     * Static and set only by initVivoSdk; it is still null if pay runs before that.
     */
    private static String appId = null;
    /**
     * signature, orderId and amount are filled only by createOrder and keep their old values when
     * a later response lacks the matching key.
     */
    private String signature = "";
    private String orderId = null;
    private String amount = null;
    CommonSdkCallBack callBack;
    public static Activity currentActivity;
    String userId;
    private VivoAccountListener accountListener;
    private VivoPayResultListener payListener;
    /**
     * Milliseconds at the most recent login or relogin; VivoExtendDataTask subtracts it from the
     * current time.
     */
    static long loginStartTime = 0;

    @Override
    public void init(Activity activity, CommonSdkInitInfo sdkInitInfo,CommonSdkCallBack callBack) {
        currentActivity = activity;
        this.callBack = callBack;
        String cpid = PhoneInfoUtil.getCPIDByString(activity);
        LogUtil.log("cpid        = " + cpid);
        // Init only checks that a CP id is configured, reporting -1 when it is empty and 0
        // otherwise; it does not call VivoUnionSDK.
        if(TextUtils.isEmpty(cpid)){
        	callBack.initOnFinish("参数为空", -1);
        }else{
        	callBack.initOnFinish("初始化成功", 0);
        }
	}

    public static void initVivoSdk(Application application) {
        LogUtil.log("vivo init sdk");
        // The string concatenation turns a null id into the text "null".
        appId = "" + PhoneInfoUtil.getAppIdSting(application);
        VivoUnionSDK.initSdk(application, appId, false);
    }

    @Override
    public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
        currentActivity = activity;
        loginStartTime = System.currentTimeMillis();
        PhoneInfoUtil.isFirst=true;
        VivoUnionSDK.login(activity);
        // The listener is registered only once per instance; after release clears it, the next
        // login registers a new one.
        if(accountListener == null){
            accountListener = new VivoAccountListener();
            VivoUnionSDK.registerAccountCallback(activity, accountListener);
        }
    }

    @Override
    public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        currentActivity = activity;
        doPay(activity, chargeInfo);
    }

    protected void doPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
        if (payListener == null) {
            payListener = new VivoPayResultListener();
        }
        String productDes=chargeInfo.getDes();
        // An empty or null description falls back to the product name.
        if(TextUtils.isEmpty(productDes)){
            productDes=chargeInfo.getProductName();
        }
        // amount, signature and orderId come from the last createOrder call, and userId from the
        // last account login.
        VivoPayInfo mInfo = new VivoPayInfo(chargeInfo.getProductName(),productDes,amount,signature,appId,orderId,userId);
        VivoUnionSDK.pay(activity, mInfo, payListener);
    }

    class VivoPayResultListener implements VivoPayCallback {

        public void onVivoPayResult(String transNo, boolean isSuccess, String msg) {
            // Success depends only on msg being "0"; any other msg reports -2.
            if (msg.equals("0")) {
                 //充值付款 成功
                CallbackUtil.notifyPayResult(callBack,0);
            } else {
                 //充值付款 失败
                CallbackUtil.notifyPayResult(callBack,-2);
            }
        }
    }

    @Override
    public boolean exit(Activity activity) {
        // Returns true at once, and the outcome of the exit dialog is handled by VivoExitListener.
        VivoUnionSDK.exit(activity, new VivoExitListener(this));
          return true;
    }

    @Override
    public boolean getAdult(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public void setDebugMode(boolean enabled) {

    }

    @Override
    public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
        currentActivity = activity;
        // Relogin repeats a full login, which also resets loginStartTime.
        login(activity, loginInfo);
    }

    @Override
    public boolean showAccountCenter(Activity activity) {
        currentActivity = activity;
        return false;
    }

    @Override
    public void setFloatVisible(Activity activity, boolean show) {

    }

    class VivoAccountListener implements VivoAccountCallback {
        @Override
        public void onVivoAccountLogin(String userName, String openId, String authToken) {
            // This id is read later by doPay and by VivoExtendDataTask.
            userId = openId;
            //登录成功
            LogUtil.log("onAccountLogin uid = " + userId);
            JSONObject obj = new JSONObject();
            try {
                obj.put("access_token", authToken);
                obj.put("channel", "vivo");
                obj.put("game_id", PhoneInfoUtil.getGameId(currentActivity));
	            // Exceptions while building the session JSON are swallowed, and loginSuccess is
	            // still reported below.
	            CommonBackLoginInfo.getInstance().hasCheck = true;
                CommonBackLoginInfo.getInstance().setSessionData(obj);
            } catch (Exception e) {
            }
            CallbackUtil.loginSuccess(currentActivity,openId,userName,"vivo", callBack);
        }

        @Override
        public void onVivoAccountLogout(int arg0) {
            //注销成功
	        CommonBackLoginInfo.getInstance().userId = "";
            // Clears both the shared and local user ids before reporting a switch with code 0.
            userId = "";
        	callBack.ReloginOnFinish("切换成功", 0);
        }

        @Override
        public void onVivoAccountLoginCancel() {
            // A cancelled login goes out as a login failure with result code 2.
            notifyResult(2);
        }
    }

    void notifyResult(int result) {
        CallbackUtil.loginFailed(currentActivity,callBack,result);
    }

    @Override
    public void release(Activity activity) {
        this.accountListener = null;
        this.payListener = null;
    }

    @Override
    public void submitExtendData(Activity act, CommonSdkExtendData extendData) {
    	// Reporting runs off the caller's thread; the task builds its own Looper.
    	new Thread(new VivoExtendDataTask(this, act, extendData)).start();
    }

    public static void reportExtendData(final Activity activity, CommonSdkExtendData extendData) {
    }
    
    /**
	 * 上报角色信息
	 * @param activity
	 * @param extendData
	 */
	static void reportRoleInfo(Activity activity, CommonSdkExtendData extendData) {
		VivoRoleInfo info = new VivoRoleInfo(extendData.getRoleId(),
				extendData.getRoleLevel(), extendData.getRoleName(),
				extendData.getServceId(), "无");
		VivoUnionSDK.reportRoleInfo(info);
	}
    
	public static void sendExtendData(Activity activity,
			CommonSdkExtendData extendData) {
	}

	@Override
	public boolean logout(Activity act) {
		return false ;
	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,Activity activity) {
		try {
			HashMap<String, String> params = new HashMap<String, String>();
			// The CP_ID_MODE switch chooses only the key name, cpId or storeId, while the value is
			// the same CP id.
			if(ExtendDataReporter.getInstance(activity).isEnabled(SdkConfig.CP_ID_MODE)){
				params.put("cpId", "" + PhoneInfoUtil.getCPIDByString(activity));
			}else{
				params.put("storeId", "" + PhoneInfoUtil.getCPIDByString(activity));
			}
			params.put("appId", PhoneInfoUtil.getAppIdSting(activity));
			params.put("orderTitle", chargeInfo.getProductName());
			// The amount is divided by 100 and multiplied by the rate, then put in front of the
			// product name; an amount of 600 with a rate of 10 gives a value of 60.
			params.put("orderDesc",
					chargeInfo.getAmount() / 100 * chargeInfo.getRate()
							+ chargeInfo.getProductName());
			String response = ExtendDataReporter.getInstance(currentActivity).createOrder(params, chargeInfo);
			JSONObject jsonObject = new JSONObject(response);
			// The state is set only when the response has a code: true for 0, false for anything
			// else.
			if (jsonObject.has("code")) {
				int resCode = jsonObject.getInt("code");
				if (resCode == 0) {
					chargeInfo.setState(true);
				} else {
					chargeInfo.setState(false);
				}
			}
			if (jsonObject.has("data")) {
				JSONObject subObj = jsonObject.getJSONObject("data");
				if (subObj.has("vivoSignature")) {
					signature = subObj.getString("vivoSignature");
				}
				if (subObj.has("vivoOrder")) {
					orderId = subObj.getString("vivoOrder");
					chargeInfo.setOrderId(orderId);
				}
				if (subObj.has("orderAmount")) {
					// orderAmount is multiplied by 100 and kept as a string; for example 6 becomes
					// "600".
					amount = String.valueOf(subObj.getInt("orderAmount") * 100);
				}
			}
			if (jsonObject.has("msg")) {
				chargeInfo.setMsg(jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			// On a parse failure, fields set before the error keep their new values and the rest
			// keep their old ones.
			e.printStackTrace();
		}
		// Always returns null; results travel through chargeInfo and the cached fields.
		return null;
	}
}
