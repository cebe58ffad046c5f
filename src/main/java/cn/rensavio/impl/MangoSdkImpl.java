/*
 * Adapts HunanTVSDK to the ChannelSdk interface. init reads the app id and key and creates the
 * static sdk, so it must run before login, pay, relogin, logout or release. handleLoginUser
 * records the account, nickname and uid, stamps loginStartTime, stores the session JSON and
 * reports login success. pay then copies the stored ids into a PaymentInfo. submitExtendData hands
 * reporting to MangoReportTask, which reads the static uid and loginStartTime.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hunantv.imgo.activity.sdk.HunanTVSDK;
import com.hunantv.imgo.activity.sdk.bean.PaymentInfo;
import com.hunantv.imgo.activity.sdk.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MangoSdkImpl implements ChannelSdk{
	Activity activity;
    CommonSdkCallBack callBack;
    /**
     * Static so MangoReportTask can read it; it stays null until handleLoginUser runs.
     */
    static String uid;

    private static HunanTVSDK sdk;
    private final String channel = "mango";
    /**
     * Empty until handleLoginUser fills them; pay sends these values as they stand.
     */
    private String account = "";
    private String nickname = "";
    private String appId = "";
    private String appKey = "";
    
	@Override
	public void init(Activity act, CommonSdkInitInfo initInfo,
			CommonSdkCallBack cb) {
		this.activity = act;
        this.callBack = cb;
        appId = PhoneInfoUtil.getAppIdSting(act);
        appKey = PhoneInfoUtil.getAppkey(act);
        sdk = HunanTVSDK.getInstance();
        sdk.init(act, appId, appKey);
        // Success is reported with code 0 right after sdk.init, with no check of its outcome.
        callBack.initOnFinish("初始化成功", 0);
        
	}

	@Override
	public void login(Activity act, CommonSdkLoginInfo loginInfo) {
		this.activity = act;
		sdk.login(act, new MangoLoginCallback(this));
	}

	/**
	 * Takes the channel's UserInfo after login and turns it into common-SDK login state.
	 */
	void handleLoginUser(UserInfo info) {
		account = info.getLoginaccount();
		nickname = info.getNickname();
		uid=info.getUuid();
		// Baseline for the elapsed-seconds value that MangoReportTask computes.
		loginStartTime = System.currentTimeMillis();
		JSONObject param = new JSONObject();
		try {
			param.put("uuid", info.getUuid());
			param.put("ticket", info.getTicket());
			param.put("channel", channel);
			param.put("game_id", PhoneInfoUtil.getGameId(activity));
			// The session JSON carries the uuid and ticket together with the channel and game id.
			CommonBackLoginInfo.getInstance().setSessionData(param);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			// uid is passed in both id positions.
			CallbackUtil.loginSuccess(activity, uid, uid,
					channel, callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void pay(Activity act, CommonSdkChargeInfo chargeInfo) {
		this.activity = act;
		
		PaymentInfo payInfo = new PaymentInfo();
		payInfo.setMoney(String.valueOf(chargeInfo.getAmount()));
		payInfo.setProductName(chargeInfo.getProductName());
		payInfo.setProductId(chargeInfo.getProductId());
		// Null if pay runs before any login has been handled.
		payInfo.setUserId(uid);
		payInfo.setAppId(appId);
		payInfo.setAppKey(appKey);
		payInfo.setExt(chargeInfo.getCallBackInfo());
		payInfo.setZoneName(chargeInfo.getServerName());
		payInfo.setZone_id(chargeInfo.getServerId());
		payInfo.setLoginAccount(account);
		payInfo.setNickname(nickname);

		sdk.pay(act, payInfo, new MangoPayCallback(this));
	}

	@Override
	public boolean exit(Activity act) {
		this.activity = act;
		return false;
	}

	@Override
	public boolean getAdult(Activity act) {
		this.activity = act;
		return false;
	}

	@Override
	public void setDebugMode(boolean var1) {
	}

	@Override
	public void relogin(Activity act, CommonSdkLoginInfo var1) {
		this.activity = act;
		sdk.switchAccount(act);
	}

	@Override
	public boolean showAccountCenter(Activity act) {
		this.activity = act;
		return false;
	}

	@Override
	public void setFloatVisible(Activity act, boolean isVisible) {
		this.activity = act;
		
		// Float visibility is mapped onto the channel SDK's resume and pause calls.
		if (isVisible) {
			sdk.onResume(act);
		} else{
			sdk.onPause(act);
		}
		
	}
	
	
	@Override
	public void release(Activity act) {
		sdk.onDestory(act);
	}
	/**
	 * Left at 0 until login, so a report made before login would measure from the epoch.
	 */
	static long loginStartTime = 0;
	
	@Override
	public void submitExtendData(Activity context,
			CommonSdkExtendData data) {

		// isEmpty is true for both null and "", so nothing is reported before login; each accepted
		// call starts a new thread.
		if (!TextUtils.isEmpty(uid))
			new Thread(new MangoReportTask(this,context, data)).start();
	}

	@Override
	public boolean logout(Activity act) {
		this.activity = act;
		// Returns true at once; the logout result is delivered through MangoLogoutCallback.
		sdk.logout(activity, new MangoLogoutCallback(this));
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo arg0, Activity arg1) {
		// No order is created on this side; it always returns null.
		return null;
	}

}
