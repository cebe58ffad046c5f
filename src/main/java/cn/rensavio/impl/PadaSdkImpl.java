/*
 * Adapts the channel SDK to the common ChannelSdk interface. init reads the game keys, initialises
 * PadaSDKManager and reports the result. login and pay then call into that manager with listener
 * objects that read activity, callBack, gameKeys and userId back from this instance, so init must
 * run first. Several interface methods only record the activity and return false or null.
 * notifyResult is the shared path for reporting a failed login.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.pada.gamesdk.PadaSDKManager;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

public class PadaSdkImpl implements ChannelSdk {
	
	
	/**
	 * Filled in init from PhoneInfoUtil.getKeyId. Entry 0 is parsed as the numeric app id and is
	 * also sent by PadaSessionTask as appId; entry 1 is passed as the second argument to
	 * initialAppInfo.
	 */
	String[] gameKeys;
	private Handler handler;
	private PadaSDKManager padaManager = null;	
	
	Activity activity;
	CommonSdkCallBack callBack;
	
	static long loginStartTime = 0; //登录开始的时间，单位毫秒
	private String serverUrl = "http://netgame.platform.example/platform_api/";
	/**
	 * Written by PadaLoginListener when login succeeds and read by PadaSessionTask when it builds
	 * the session data.
	 */
	String userId = null;///pada登陆的userid
	
	public PadaSdkImpl(){
		handler = new PadaMessageHandler(this);
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo sdkInitInfo,
					 CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		
		gameKeys = PhoneInfoUtil.getKeyId(activity);
		// callBack is used in this failure branch, so init needs a non-null callBack even when it
		// fails.
		if (sdkInitInfo == null || gameKeys == null) {
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空",
					-1);
			return;
		}
		System.out.println("data="+gameKeys[0]);
		padaManager = PadaSDKManager.init(activity);  
		// gameKeys needs at least two entries, and entry 0 must parse as an int; otherwise this
		// line throws and initOnFinish is never reached.
		padaManager.initialAppInfo(Integer.parseInt(gameKeys[0]),gameKeys[1], 10001); 
	    
		callBack.initOnFinish("初始化成功",0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		LogUtil.log("登陆开始");
	    // padaManager is only set by a successful init, so login must not be called before init.
	    padaManager.padaLogin(activity, new PadaLoginListener(this));
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo sdkChargeInfo) {
		
		this.activity = activity;
		double uit_money = SdkUtils.multiply3(SdkUtils.divide3(sdkChargeInfo.getAmount(), 100.0), sdkChargeInfo.getRate());
		// The int cast drops any fraction of the computed count, so a product of 6.9 gives 6
		// items.
		int itemCount = (int) uit_money;
		PadaOrderInfo payInfo = new PadaOrderInfo();
		payInfo.setItemName(sdkChargeInfo.getProductName());// 商品名
		payInfo.setItemCode(sdkChargeInfo.getProductId()+"");// 商品ID
		payInfo.setItemCount(itemCount);// 商品个数
		// The value is the amount divided by 10, while the item count divides by 100; for example,
		// an amount of 600 sends a value of 60.
		payInfo.setValue(sdkChargeInfo.getAmount() / 10);// 金额
		payInfo.setCpOrderId(sdkChargeInfo.getOrderId());
		// The extra info carries the notify address, built from serverUrl plus the script name.
		payInfo.setExInfo("callbackurl=" + serverUrl + "pada_notify.php");
	    padaManager.padaPay(activity, payInfo, new PadaPayListener(this));
	}

	@Override
	public void setDebugMode(boolean flag) {

	}

	@Override
	public void setFloatVisible(Activity activity, boolean arg1) {

	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// The report runs on a new thread, so this call returns before the report finishes.
		new Thread(new PadaReportTask(this, extendData, activity)).start();
	}

	
	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo sdkLoginInfo) {
		this.activity = activity;
		// relogin only repeats login; nothing is logged out first.
		login(activity,sdkLoginInfo);
	}

	@Override
	public boolean exit(Activity activity) {
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo sdkChargeInfo,
							  Activity activity) {
		return null;
	}
	
	
	/**
	 * The login failure paths in PadaLoginListener and PadaMessageHandler report through here,
	 * using the activity stored most recently.
	 */
	void notifyResult(int code){
		CallbackUtil.loginFailed(activity, callBack, code);
	}

}
