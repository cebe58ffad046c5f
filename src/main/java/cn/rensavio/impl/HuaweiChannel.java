/*
 * Adapts the common channel SDK interface to GameServiceSDK: init loads channel parameters into
 * the static sdkParams array and records screen orientation, login either initializes the game
 * service or starts a login, and pay builds a signed payment request. Results come back through
 * handler objects that hold this instance and report to the CommonSdkCallBack stored in init.
 * Indexes 1 to 3 of sdkParams feed login, payment signing and signSha256, so init must have
 * produced a non-null array before any of these run.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gb.huawei.RSAUtil;
import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiChannel implements ChannelSdk {

	/**
	 * Target of the "ok" and "err" messages posted by the login listeners; it starts as null.
	 */
	Handler handler = null;
	/**
	 * Decides in login whether to call GameServiceSDK.init or to start a real login; it starts
	 * false.
	 */
	boolean initialized = false;
	CommonSdkLoginInfo loginInfo;
	Handler initHandler = new InitHandler(HuaweiChannel.this);

	String playerId;
	String roleName;
	/**
	 * Makes checkUpdate run at most once per instance, on the first login that reaches the login
	 * branch.
	 */
	private boolean updateChecked;
	CommonSdkCallBack callback;
	/**
	 * Static, so all instances share it; it stays null when init found no channel data.
	 */
	private static String[] sdkParams ;

	// 1 竖屏，2 横屏
	private static int orientation = 1;
	String channelName = "演示平台";

	/**
	 * Reports -1 when parameters are missing and 0 otherwise; orientation is static and is read
	 * later by startPay.
	 */
	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
					 CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		sdkParams = PhoneInfoUtil.getHuaWeiData(activity);
		if (null == sdkParams) {
			callback.initOnFinish("初始化失败，参数为空", -1);
		} else if(initInfo.isLandScape()){
				orientation = 2;
				this.callback.initOnFinish("初始化成功", 0);
				LogUtil.log("init ok");
		}else{
			orientation = 1;
			this.callback.initOnFinish("初始化成功", 0);
			LogUtil.log("init ok");
		}

	}

	/**
	 * Latest Activity passed to any entry point; the login listener reads it for app id, key and
	 * game id.
	 */
	Activity activity;

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		if (!initialized) {
			// This branch neither stores loginInfo nor starts a login; the provider authority is
			// the package name plus ".installnewtype.provider", and InitEventHandler receives this
			// instance.
			GameServiceSDK.init(this.activity,
					"" + PhoneInfoUtil.getAppId(this.activity), sdkParams[1],
					this.activity.getPackageName()
							+ ".installnewtype.provider",
					new InitEventHandler(this));
		} else {
			this.loginInfo = loginInfo;
			LogUtil.log("login");
			// Static timestamp taken each time this branch runs.
			lastLoginTime = System.currentTimeMillis();
			PhoneInfoUtil.isFirst = true;
			GameServiceSDK.login(activity, new LoginEventHandler(
					HuaweiChannel.this, activity), 1);
			if (!updateChecked) {
				updateChecked = true;
				GameServiceSDK.checkUpdate(activity, new UpdateCheckHandler(
						HuaweiChannel.this));
			}
		}
	}

	/**
	 * On success it saves session JSON into CommonBackLoginInfo and reports the role id as the
	 * user id, with an empty token, under channelName.
	 */
	private class LoginListener implements ILoginCallbackListener {

		@Override
		public void onNiuLoginFail(int code) {
			Message msg = new Message();
			msg.obj = "err";
			handler.sendMessage(msg);
		}

		@Override
		public void onNiuLoginSuccess() {
			signSha256(NiuSDKManager.getInstance().getLoginRoleId());
			playerId = NiuSDKManager.getInstance().getLoginRoleName();

			Message msg = new Message();
			msg.obj = "ok";
			handler.sendMessage(msg);
			JSONObject attachObj = new JSONObject();
			try {
				attachObj.put("appid", PhoneInfoUtil.getAppId(activity));
				attachObj.put("apptoken", PhoneInfoUtil.getAppkey(activity));
				attachObj.put("roleid", NiuSDKManager.getInstance().getLoginRoleId());

				attachObj.put("roletoken",
						NiuSDKManager.getInstance().getLoginRoleToken());
				attachObj.put("channel", channelName);
				attachObj.put("game_id",PhoneInfoUtil.getGameId(activity));

				// 重新登录设置返回数据
				CommonBackLoginInfo.getInstance().setSessionData(attachObj);
				CommonBackLoginInfo.getInstance().hasCheck = false;

				// Inside the try, so a failing put skips this call and the callback hears nothing.
				CallbackUtil.loginSuccess(activity, NiuSDKManager
						.getInstance().getLoginRoleId(), "", channelName,
						callback);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		startPay(activity, chargeInfo);
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		this.login(activity, loginInfo);
	}

	/**
	 * Does nothing until a login listener has set playerId.
	 */
	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		if (TextUtils.isEmpty(playerId)) {
			return;

		}
		if (visible) {
			GameServiceSDK.showFloatWindow(activity);
		} else {
			GameServiceSDK.hideFloatWindow(activity);
		}
	}

	@Override
	public void release(Activity activity) {
		GameServiceSDK.destroy(activity);
	}

	/**
	 * Starts a new thread on every call; calls are not serialized.
	 */
	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData createRoleInfo) {
		// 在子线程中上报角色数据
		new Thread(new HuaweiExtendDataTask(HuaweiChannel.this, activity,
				createRoleInfo)).start();

	}

	static long lastLoginTime = 0;

	public static void uploadExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		sendPlayerInfo(activity, extendData);
		
	}

	/**
	 * Maps role level, name and server id onto the keys gameRank, gameRole and gameArea.
	 */
	static void sendPlayerInfo(Activity activity, CommonSdkExtendData extendData) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("gameRank", extendData.getRoleLevel());
		info.put("gameRole", extendData.getRoleName());
		info.put("gameArea", extendData.getServceId());
		GameServiceSDK.addPlayerInfo(activity, info,
				new PlayerInfoEventHandler());
	}

	/**
	 * Makes no SDK call and always reports success; callback must already be set by init.
	 */
	@Override
	public boolean logout(Activity activity) {
		callback.logoutOnFinish("注销成功", 0);
		return true;
	}

	protected void startPay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		String requestId = chargeInfo.getOrderId();
		// Divides the amount by 100 and prints two decimals, so an amount of 600 gives "6.00".
		String amount = new DecimalFormat("0.00").format(chargeInfo.getAmount() / 100);
		String applicationID = PhoneInfoUtil.getAppId(activity) + "";
		String productName = chargeInfo.getProductName();

		// Rate times the divided amount, followed directly by the product name; rate 10 with
		// amount 600 gives 60 and then the name, formatted by the operand types.
		String productDesc = chargeInfo.getRate() * (chargeInfo.getAmount() / 100)
				+ chargeInfo.getProductName();

		// 参与签名的支付参数
		Map params = new HashMap();

		String userName = channelName;

		params.put("userID", sdkParams[1]);
		params.put("applicationID", applicationID);
		params.put("amount", amount);
		params.put("productName", productName);
		params.put("productDesc", productDesc);
		params.put("requestId", requestId);
		// Signs the string built by HuaweiPayUtil from the map, using sdkParams[2] as the key.
		String sign = Rsa.sign(HuaweiPayUtil.getSignData(params), sdkParams[2]);

		Map<String, Object> payParams = new HashMap<String, Object>();
		payParams.put("amount", amount);
		payParams.put("productName", productName);
		payParams.put("requestId", requestId);
		payParams.put("productDesc", productDesc);
		payParams.put("userName", userName);
		payParams.put("applicationID", applicationID);
		payParams.put("userID", sdkParams[1]);
		payParams.put("sign", sign);
		payParams.put("serviceCatalog", "X6");

		// The key is spelled screentOrient; the value is 1 or 2, as set in init.
		payParams.put("screentOrient", orientation);

		// The outcome arrives in PayEventHandler.onResult, which reports 0 or -2 to callback.
		GameServiceSDK.startPay(activity, payParams, new PayEventHandler(
				HuaweiChannel.this));

	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo,
			Activity activity) {
		return null;
	}

	// 用 sdkParams[3] 做 SHA256withRSA 签名，失败时返回 null
	static String signSha256(String data) {
		String sign = null;
		try {
			// A null data argument throws inside the try, so it also produces a null result.
			sign = RSAUtil.sha256WithRsa(data.getBytes("UTF-8"),
					sdkParams[3]);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sign;
	}

	/**
	 * Any failure code is collapsed to -2; success always reports 0.
	 */
	private class PayListener implements IPayCallbackListener {

		@Override
		public void onNiuPaySuccess(NiuOrderInfo orderInfo) {
			CallbackUtil.notifyPayResult(callback, 0);
		}

		@Override
		public void onNiuPayFail(int code) {
			CallbackUtil.notifyPayResult(callback, -2);
		}

	}
}
