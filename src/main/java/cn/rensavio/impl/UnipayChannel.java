/*
 * Adapts the Unipay account and payment SDKs to ChannelSdk. initSdk prepares the payment SDK at
 * application start, and init then starts the account platform with credentials read from the app
 * and sets up the pay context. Login, relogin, logout and pay hand off to listener classes that
 * write userInfo back here and report through callBack. Only init assigns callBack, so init must
 * run first. createOrder reports orders to the backend and gives its outcome by updating the
 * charge info.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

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

import com.unicom.dcLoader.Utils;
import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;
import com.unipay.account.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联通渠道SDK接口实现
 *
 */
public class UnipayChannel implements ChannelSdk{
	private final String channelName = "unipay";
	private Activity activity;
	private AccountAPI.OnInitResultListener initListener = new UnipayInitListener(this);
	private AccountAPI.OnLoginResultListener loginListener = new UnipayLoginListener(this); //登陆
	/**
	 * Package-visible so UnipayInitListener can register it once init succeeds.
	 */
	AccountAPI.OnAccountStatusChangedListener accountStatusListener = new UnipayAccountListener(this);	//切换用户
	/**
	 * Signed-in user, set by the login, switch and account listeners and cleared by a successful
	 * logout.
	 */
	UserInfo userInfo = null;
	static long loginStartTime = 0L;
	CommonSdkCallBack callBack;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack initCallBack) {
		this.activity = activity;
		this.callBack = initCallBack;
		// Both values must be non-empty, or init reports -1 without touching either SDK.
		final String app_id = PhoneInfoUtil.getAppIdSting(activity);
		final String app_key = PhoneInfoUtil.getAppkey(activity);
		LogUtil.log("cpid=="+app_id+"\nclientKey=="+(TextUtils.isEmpty(app_key) ? "" : "******"), "参数");
		if (!TextUtils.isEmpty(app_id) && !TextUtils.isEmpty(app_key)) {
			try {
	
				// The init result arrives later in UnipayInitListener.
				UnipayAccountPlatform.init(activity, app_id, app_key, this.initListener);
			} catch (AccountAPI.BusyException e) {
				// A busy platform ends init with no initOnFinish call and no pay context.
				return;
			}
			// Runs as soon as the init call returns, not after its result arrives.
			Utils.getInstances().initPayContext(activity, new UnipayPayCallback(this));
		}else {
			this.callBack.initOnFinish("初始化失败，缺少参数===" + app_id +app_key, -1);
		}
	}
	/**
	 * Finds this process's name by matching its pid among the running processes. The native
	 * library loads only in the main process, whose name equals the package name, and stays
	 * unloaded if no entry matches. The pay SDK is initialized in every process.
	 */
	public static void initSdk(Application application) {
		String processName = "";

		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) application
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
				.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				processName = appProcess.processName;
			}
		}

		if (processName.equals(application.getPackageName())) {
			Log.i("xyf", "[unipay] Do application init");
			System.loadLibrary("megjb");
		}

		Utils.getInstances().initSDK(application, new EmptyPayCallback());
	}
	/**
	 * 登录成功时调用的方法
	 */
	final void onLoginSuccess() {
		// Session data lets the backend verify the login, and it goes into the shared
		// CommonBackLoginInfo with hasCheck set.
		JSONObject sessionData = new JSONObject();
		try {
			sessionData.put("client_id", PhoneInfoUtil.getAppIdSting(activity));
			sessionData.put("client_secret", PhoneInfoUtil.getAppkey(activity));
			sessionData.put("access_token", this.userInfo.getAccessToken());
			sessionData.put("channel", channelName);
			sessionData.put("game_id", PhoneInfoUtil.getGameId(activity));
			CommonBackLoginInfo backLoginInfo = CommonBackLoginInfo.getInstance();
			backLoginInfo.hasCheck = true;
			backLoginInfo.setSessionData(sessionData);
		}catch (Exception e) {
		}

		// Runs even when building the session data threw. userInfo must be non-null here, and
		// every caller checks that first.
		CallbackUtil.loginSuccess(activity, this.userInfo.getUserId(), this.userInfo.getNickname(), channelName, callBack);
	}


	@Override
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;

		try {
			// The result arrives in UnipayLoginListener; a busy platform only shows a toast and
			// sends no callback.
			UnipayAccountPlatform.getInstance().login(this.activity, this.loginListener);
		} catch (AccountAPI.BusyException e) {
			Toast.makeText(activity, "当前已有账户操作，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo payInfo) {
		this.activity = activity;
		LogUtil.log("code="+payInfo.getProductId()+"\norderid="+payInfo.getOrderId(), "pay_log");
		// Results go to UnipayPayListener; the listener registered in init ignores them.
		Utils.getInstances().payOnlineWithWostre(activity, payInfo.getProductId()+"", "0", payInfo.getOrderId(), new UnipayPayListener(UnipayChannel.this));
	}

	 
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
		if (isDebug) {
			LogUtil.debug = true;
		}else {
			LogUtil.debug = false;
		}
	}

	@Override
	public void relogin(Activity activity,
							   CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		// UnipaySwitchListener reruns the login success or failure path.
		UnipayAccountPlatform.getInstance().switchAccount(activity, new UnipaySwitchListener(this));
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		UnipayAccountPlatform.getInstance().enterUsercenter(activity);
		return true;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		if(visible){
			UnipayAccountPlatform.getInstance().showFloatView(activity);
			// The pay SDK's resume and pause follow float-view visibility.
			Utils.getInstances().onResume(activity);
		}else{
			UnipayAccountPlatform.getInstance().closeFloatView(activity);
			Utils.getInstances().onPause(activity);
		}
	}

	@Override
	public void release(Activity activity) {
		if (UnipayAccountPlatform.getInstance() != null) {
			UnipayAccountPlatform.getInstance().exitSDK();
		}
	}


	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Reports only for a user with a non-empty id, and the task runs on a new thread.
		if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
			new Thread(new UnipayExtendDataTask(this, activity, extendData)).start();
		}
	}

	
	void onLoginFailed() {
		CallbackUtil.loginFailed(activity, callBack, -1);
	}


	@Override
	public boolean logout(Activity paramActivity) {
		// Returns true at once; UnipayLogoutListener gets the outcome and clears userInfo on
		// success.
		UnipayAccountPlatform.getInstance().logout(paramActivity, new UnipayLogoutListener(this));
		return true;
	}
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity1) {
		try {
			// Sends the product id, MAC and IMEI along with the charge info, then parses the JSON
			// reply.
			HashMap<String, String> map = new HashMap<>();
			map.put("product_id", chargeInfo.getProductId());
			map.put("mac", PhoneInfoUtil.getMacAddress(activity1));
			map.put("imei", PhoneInfoUtil.getImeiCode(activity1));
			String createOrderRet = ExtendDataReporter.getInstance(activity).createOrder(map, chargeInfo);
			if (!TextUtils.isEmpty(createOrderRet)) {
				JSONObject jsonObject = new JSONObject(createOrderRet);
				if (jsonObject.has("code")) {
					// Without a code key the state stays unchanged; a code of 0 means success and
					// any other value means failure.
					if (jsonObject.getInt("code") == 0) {
						//成功
						chargeInfo.setState(true);
					}else {
						//失败
						chargeInfo.setState(false);
					}
				}
				if (jsonObject.has("order_id")) {
					// The returned order id goes through autoCompletion with 24 before it replaces
					// the charge info's order id.
					chargeInfo.setOrderId(PhoneInfoUtil.autoCompletion(jsonObject.optString("order_id"), 24));
				}
				if (jsonObject.has("msg")) {
					chargeInfo.setMsg(jsonObject.getString("msg"));
				}
			}
		} catch (JSONException e) {
			// Bad JSON or a non-integer code stops parsing here, and any fields set before the
			// error remain.
			e.printStackTrace();
		}
		// The outcome travels only through chargeInfo.
		return null;
	}

}
