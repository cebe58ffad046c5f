/*
 * Connects the common channel interface to HiPlatform. init builds the platform configuration from
 * app and charge-key data, registers HiEventListener for platform events and HiDynamicParams for
 * values the platform asks for, and stores the callback that every later result goes to. login and
 * relogin only start platform flows; their outcomes come back as numeric codes in HiEventListener.
 * pay stores the order details in public fields that HiDynamicParams returns later, so those
 * fields hold the values of the most recent pay call. init must run first, because callBack,
 * merchantId and appId are set only there.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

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

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;
import com.hiyou.game.sdk.api.online.OnlineConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class HiPlatformAdapter implements ChannelSdk {


	private final String channel = "ribao";

	private String nickName;
	private int merchantId;
	private int appId;

	static long loginStartMillis = 0;

	private Activity activity;

	/**
	 * Static and set only by the login-success event, so submitExtendData can use a non-empty
	 * value as a sign that a login has finished.
	 */
	static String openId;

	private CommonSdkCallBack callBack;
	/**
	 * Stays at 1 until pay parses a server id, and HiDynamicParams.getServerId returns it.
	 */
	public int serverId = 1;
	public String roleName = "";
	/**
	 * Null until pay runs, so a platform query made before any payment gets null.
	 */
	public String orderId = null;
	public String callBackInfo = null;


	/**
	 * 初始化
	 */
	@Override
	public void init(Activity context, CommonSdkInitInfo initInfo,
					 final CommonSdkCallBack callBack) {
		this.activity = context;
		this.callBack = callBack;
		OnlineConfig config = new OnlineConfig();
		String[] chargeKeyIds = null;
		this.appId = PhoneInfoUtil.getAppId(context);
		String appKey = PhoneInfoUtil.getAppkey(context);
		// The array must have at least three entries in this order: merchant id, game id and code.
		// A non-numeric id makes parseInt throw here, and nothing catches it, so init stops before
		// initOnFinish is called.
		chargeKeyIds = PhoneInfoUtil.getChargeKeyId2(context);
		this.merchantId = Integer.parseInt(chargeKeyIds[0]);
		int gameId = Integer.parseInt(chargeKeyIds[1]);
		String code = chargeKeyIds[2];
		config.setMerchantId(merchantId);
		config.setAppId(appId);
		config.setAppKey(appKey);
		config.setGameId(gameId);
		config.setCode(code);


		// 横屏传0，竖屏传1
		if (initInfo.isLandScape()) {
			config.setActivityOrientation(0);
		} else {
			config.setActivityOrientation(1);
		}
		HiPlatform.init(context, config, new HiEventListener(this.activity),
				new HiDynamicParams());

		// Success is reported as soon as HiPlatform.init returns, without waiting for any event
		// from the platform.
		this.callBack.initOnFinish("初始化成功", 0);
		LogUtil.log("初始化成功");
	}

	class HiEventListener implements OnPlatformEventListener {

		/**
		 * 游戏的上下文实例
		 */
		private Context context;

		public HiEventListener(Context context) {
			super();
			this.context = context;
		}

		@Override
		public void onEventOccur(int code, Bundle extra) {
			try {
				// A code that matches no case does nothing, and the outer catch swallows
				// exceptions such as a missing "extra_user" entry or a cast failure.
				switch (code) {
					case 1:
						// 登录成功，将用户数据传入游戏
						User user = (User) extra
								.getSerializable("extra_user");
						openId = user.getUserId();
						nickName = user.getNickName();
						
						// Session data carries the ids from init plus the user's openId and
						// timestamp, with the channel written as the literal "ribao".
						JSONObject sessionData = new JSONObject();
						try {
							sessionData.put("MerchantId", merchantId);
					        sessionData.put("AppId", appId);
					        sessionData.put("OpenId", openId);
					        sessionData.put("UnixTime", user.getUnixTime());
					        sessionData.put("channel",
									"ribao");
					        sessionData.put("game_id", PhoneInfoUtil.getGameId(activity));
					        //设置返回的参数
					        CommonBackLoginInfo.getInstance().setSessionData(sessionData);
					        // This line runs only if every put succeeded. If a put throws,
					        // hasCheck keeps its old value, yet loginSuccess below is still
					        // called.
					        CommonBackLoginInfo.getInstance().hasCheck = true;
						} catch (JSONException e) {
							e.printStackTrace();
						}
						CallbackUtil.loginSuccess(activity, openId, nickName, "ribao", callBack);
						HiPlatform.showWelcomeDialog(activity);
						break;
					case 5:
						// 充值成功
						CallbackUtil.notifyPayResult(callBack, 0);
						break;
					case 4:
						// 通知游戏进程需要重启
						Log.d("123", "即将重启游戏");
						break;
					case 3:
						// 切换游戏账号，游戏需要跳转到登陆界面
						Log.d("123", "切换账号成功");
						// This is the result of relogin, which asks the platform to change
						// accounts and is reported here with code 1.
						callBack.ReloginOnFinish("切换成功", 1);
						break;
					case 2:
						// 登陆失败
						CallbackUtil.loginFailed(activity,
								callBack, -1);
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 主动调用场景
	 *
	 */
	class HiDynamicParams implements DynamicParamsProvider {

		@Override
		public int getServerId() {
			// Each getter reads the outer adapter's fields when the platform calls it, so the
			// values come from the latest pay call.
			return HiPlatformAdapter.this.serverId;
		}

		@Override
		public String getRoleName() {
			return HiPlatformAdapter.this.roleName;
		}

		@Override
		public String createNewOrderId() {
			// Nothing new is generated here; the order id stored by pay is handed back.
			return HiPlatformAdapter.this.orderId;
		}

		@Override
		public String getExtension1() {
			return HiPlatformAdapter.this.callBackInfo;
		}

		@Override
		public String getExtension2() {
			return null;
		}

	}

	/**
	 * 登录
	 */
	@Override
	public void login(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		loginStartMillis = System.currentTimeMillis();
		LogUtil.log("login");
		HiPlatform.enterGame(context);
		LogUtil.log("login end");
	}

	/**
	 * 支付接口
	 */
	@Override
	public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {
		this.activity = context;
		try {
			// If the server id is not numeric, the exception is logged and serverId keeps its
			// earlier value, which is 1 when no pay has set it.
			this.serverId = Integer.parseInt(chargeInfo.getServerId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.roleName = chargeInfo.getRoleName();
		this.orderId = chargeInfo.getOrderId();
		this.callBackInfo = chargeInfo.getCallBackInfo();
		// The fields must be set before this call, because the recharge center may ask
		// HiDynamicParams for them.
		HiPlatform.enterRechargeCenter(context, chargeInfo.getAmount() / 100);

	}

	/**
	 * 是否支持支付接口
	 */
	@Override
	public boolean getAdult(Activity context) {
		this.activity = context;
		return false;
	}

	/**
	 * 是否支持用户中心接口
	 */
	@Override
	public boolean showAccountCenter(Activity context) {
		this.activity = context;
		return false;
	}

	/**
	 * 是否支持退出接口
	 */
	@Override
	public boolean exit(Activity context) {
		return false;
	}

	/**
	 * 是否支持登出接口
	 */
	@Override
	public boolean logout(Activity context) {
		return false;
	}

	@Override
	public void release(Activity context) {

	}

	/**
	 * 提交游戏数据
	 */
	@Override
	public void submitExtendData(Activity context,
								 CommonSdkExtendData extendData) {
		// Nothing is submitted until a login has set openId. The task then runs on a new thread
		// rather than on the caller's thread.
		if (!TextUtils.isEmpty(openId)) {
			Thread enterGameThread = new Thread(new HiEnterGameTask(this, context,
					extendData));
			enterGameThread.start();
		}
	}

	/**
	 * 切换帐号
	 */
	@Override
	public void relogin(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		HiPlatform.changeAccount(this.activity);
	}

	@Override
	public void setFloatVisible(Activity context, boolean isShow) {
		this.activity = context;
	}

	/**
	 * 获取支付参数，此渠道返回null
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
		return null;
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

}
