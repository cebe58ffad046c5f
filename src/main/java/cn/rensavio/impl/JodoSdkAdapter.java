/*
 * Adapts the Jodo payment SDK to the common ChannelSdk interface. init reads the cp, game and
 * channel ids from device data and starts the Jodo SDK. login opens the login or account-switch
 * view with one shared listener, and startTokenVerify runs a token check on a worker thread whose
 * reply goes to handler. pay converts the charge info into a Jodo order. The callback, ids and
 * user id are shared with the callback and task classes, so init must run before pay or token
 * verification reads them.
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
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.jodo.paysdk.JodoPlaySDKManager;
import com.jodo.paysdk.interfaces.LoginCallbackListener;
import com.jodo.paysdk.model.JodoPayInfo;

public class JodoSdkAdapter implements ChannelSdk {

	
	/**
	 * Set only in init; pay and the login and pay result helpers use it, so calling them before
	 * init has no callback to report to.
	 */
	CommonSdkCallBack callBack;
	String[] jodoData;//cpid,gameid,channelid
	Activity activity;
	/**
	 * Static so the role upload task can measure the time since the last login call.
	 */
	static long loginStartTime = 0l;
	/**
	 * Role upload is skipped while this is empty, and token verification sends it as gameuid.
	 */
	String userId = null;
	
	Handler handler = new JodoMessageHandler(this);

	public JodoSdkAdapter() {
	}

	// lets the login callback start the token verification
	static void startTokenVerify(JodoSdkAdapter adapter, String sessionToken) {
		adapter.verifyToken(sessionToken);
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		jodoData = PhoneInfoUtil.getJODOData(this.activity);
		// A null info fails init even when ids were found; a missing or empty id array also fails,
		// and the Jodo SDK is not started.
		if(info == null){
			callBack.initOnFinish("初始化失败,CommonSdkInitInfo为空", -1);
		}else if(jodoData != null && jodoData.length > 0){
			JodoPlaySDKManager.initSDK(activity, new JodoInitCallback(this, callBack));
		}else{
			callBack.initOnFinish("初始化失败,参数为空", -1);
		}
	}

	/**
	 * One listener instance serves both the login view and the account-switch view.
	 */
	private LoginCallbackListener loginListener = new JodoLoginCallback(this);
	@Override
	public void login(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		PhoneInfoUtil.isFirst = true;
		loginStartTime = System.currentTimeMillis();
		// An existing Jodo session opens the account-switch view instead of the login view.
		if (JodoPlaySDKManager.isLogin(activity)) {
			JodoPlaySDKManager.showChangeAccountView(activity, this.loginListener);
		}else{
			JodoPlaySDKManager.showLoginView(activity, this.loginListener);
		}
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo info) {
		this.activity = activity;
		if (!JodoPlaySDKManager.isLogin(activity)) {
			callBack.chargeOnFinish("请先登录", -1);
		}else{
			JodoPayInfo info1 = new JodoPayInfo();
			info1.setServerid(info.getServerId());
			info1.setServername(info.getServerName());
			info1.setRolename(info.getRoleName());
			// An empty or unparsable role level falls back to 15.
			if(TextUtils.isEmpty(info.getRoleLevel())){
				info1.setRolelevel(15);
			}else{
				try{
					info1.setRolelevel(Integer.parseInt(info.getRoleLevel()));
				}catch(Exception e){
					info1.setRolelevel(15);
				}
			}
			
			// Only a positive amount sets the fixed-price flag; zero or a negative amount leaves
			// it unset.
			if (info.getAmount() > 0) {
				info1.setPriceFixed(true);
			}
			// The amount is divided by 100 and cast to int, so 600 gives 6.
			info1.setPrice((int)SdkUtils.divide3(info.getAmount(), 100d));
			// Sends the game id (index 1) as the extension field, so jodoData needs at least two
			// entries.
			info1.setExt(jodoData[1]);
			info1.setCporderid(info.getOrderId());
			JodoPlaySDKManager.showPayView(activity, info1, 
					new JodoOrderCallback(this));
		}
	}

	/**
	 * exit, getAdult, showAccountCenter and logout each record the activity and return false.
	 */
	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Each call starts a new thread; the task checks the user id and data itself before
		// reporting.
		new Thread(new JodoRoleUploadTask(this, extendData, activity)).start();
	}
	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	void notifyResult(int result){
		// Reports a login failure with the given code on the most recently recorded activity.
		CallbackUtil.loginFailed(this.activity, callBack, result);
	}
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo info) {
		this.activity = activity;
		// Delegates to login, so it also resets the start time and the isFirst flag.
		login(activity, info);
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	// 获取游戏uid后验证游戏token
	private void verifyToken(String sessionToken){
		// Runs the network post on a worker thread; its result comes back through handler.
		new Thread(new TokenVerifyTask(this, sessionToken)).start();
	}

	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}
}
