/*
 * Implements the channel SDK contract for one channel on top of SdkCenterManger. init stores the
 * callback and five channel values and starts the manager, and login records a start time and
 * shows the login view. submitExtendData reports on a background thread only once a login-success
 * event has set the static openId. SamsungEventListener turns platform event codes into game
 * callbacks, and most support queries return false or null.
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
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;
import com.iapppay.interfaces.callback.IPayResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungSdkAdapter implements ChannelSdk {


	/**
	 * SamsungDynamicParams returns this as the role name.
	 */
	private final String channel = "samsung";

	/**
	 * init fills these from entries 0 to 4 of getSamsungData, in this order.
	 */
	private String sdkToken;
	private String sdkUserName;
	private String sdkChannelId;
	private String sdkAppKey;
	private String sdkSecret;

	private int productId;
	private final String notifyUrl = "http://pay-notify.example/samsung_notify.php";

	/**
	 * Static and shared by all instances; it stays zero until the first login call sets it.
	 */
	static long loginStartMillis = 0;

	Activity activity;

	/**
	 * Null until a login-success event; submitExtendData does nothing while it is null or empty.
	 */
	static String openId;

	CommonSdkCallBack callBack;

	IPayResultCallback payResultCallback = new PayResultLogger(this);

	/**
	 * 初始化
	 */
	@Override
	public void init(Activity context, CommonSdkInitInfo initInfo,
			final CommonSdkCallBack callBack) {

		this.activity = context;
		this.callBack = callBack;

		// The array needs at least five entries, or the indexing below throws.
		String[] sdkdata = PhoneInfoUtil.getSamsungData(context);
		this.sdkToken = sdkdata[0];
		this.sdkUserName = sdkdata[1];
		this.sdkChannelId = sdkdata[2];
		this.sdkAppKey = sdkdata[3];
		this.sdkSecret = sdkdata[4];

		if (initInfo.isLandScape()) {

		}

		KkkinitInfo samsunginitInfo = new KkkinitInfo();

		// A value of -1 means no id was given, so the channel id is used instead; a value of 12
		// becomes the string "12".
		if (initInfo.getFromId3k() != -1) {
			samsunginitInfo.setFromId(initInfo.getFromId3k() + "");
		} else {
			samsunginitInfo.setFromId(PhoneInfoUtil.getChanleId(context) + "");
		}

		setDebugMode(initInfo.isDebug());

		samsunginitInfo.setGameId(PhoneInfoUtil.getAppId(context) + "");
		samsunginitInfo.setLandS(initInfo.isLandScape());
		// The init result goes to a SamsungInitCallback built around this adapter.
		SdkCenterManger.getInstance().init(context, samsunginitInfo,
				new SamsungInitCallback(this));

	}

	/**
	 * 登录
	 */
	@Override
	public void login(Activity context, CommonSdkLoginInfo loginInfo) {

		this.activity = context;
		// This stamp is the start of the login duration.
		loginStartMillis = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		SdkCenterManger.getInstance().showloginView(context,
				new SamsungAdapterLoginHandler(this));
	}

	/**
	 * 支付接口
	 */
	@Override
	public void pay(Activity context, CommonSdkChargeInfo chargeInfo) {

		this.activity = context;
		// Throws NumberFormatException if the product id is not an integer.
		this.productId = Integer.parseInt(chargeInfo.getProductId());
		LogUtil.log("调用支付--");
		
	}

	/**
	 * 是否支持支付接口
	 */
	@Override
	public boolean getAdult(Activity context) {
		// This and the following capability queries only record the activity and report false,
		// meaning not supported.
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
		this.activity = context;
		return false;
	}

	/**
	 * 是否支持登出接口
	 */
	@Override
	public boolean logout(Activity context) {
		this.activity = context;
		return false;
	}

	@Override
	public void setFloatVisible(Activity context, boolean isShow) {
		this.activity = context;
		SdkCenterManger.getInstance().controlFlowView(context, false);
	}

	@Override
	public void release(Activity context) {
		this.activity = context;

	}

	/**
	 * 提交游戏数据
	 */
	@Override
	public void submitExtendData(Activity context,
			CommonSdkExtendData extendData) {

		// Reporting waits for a login: without an openId no thread starts and the data is dropped.
		if (!TextUtils.isEmpty(openId)) {
			Thread enterGameThread = new Thread(new SamsungAdapterReportTask(this, context,
					extendData));
			// The report runs off the calling thread, so the caller does not wait for it.
			enterGameThread.start();
		}

	}

	/**
	 * 切换帐号
	 */
	@Override
	public void relogin(Activity context, CommonSdkLoginInfo loginInfo) {
		this.activity = context;
		SdkCenterManger.getInstance().showReloginView(context,
				new SamsungLoginHandler(this));
	}

	/**
	 * 获取支付参数，此渠道返回null
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity context) {
		return null;
	}

	class SamsungEventListener implements OnPlatformEventListener {

		/**
		 * 游戏的上下文实例
		 */
		private Context context;

		public SamsungEventListener(Context context) {
			super();
			this.context = context;
		}

		@Override
		public void onEventOccur(int code, Bundle extra) {
			try {
				switch (code) {
				case 1:
					// 登录成功，将用户数据传入游戏
					User user = (User) extra
							.getSerializable("extra_user");
					// Writing the static openId is what lets submitExtendData report.
					openId = user.getUserId();
					JSONObject sessionData = new JSONObject();
					try {
						sessionData.put("MerchantId", 0);
				        sessionData.put("AppId", 0);
				        sessionData.put("OpenId", openId);
				        sessionData.put("UnixTime", user.getUnixTime());
				        sessionData.put("channel",
								"ribao");
				        // If building the JSON fails, the session is not saved, but loginSuccess
				        // still runs, with a null nickname.
				        sessionData.put("game_id", PhoneInfoUtil.getGameId(activity));
				        //设置返回的参数
				        CommonBackLoginInfo.getInstance().setSessionData(sessionData);
				        CommonBackLoginInfo.getInstance().hasCheck = true;
					} catch (JSONException e) {
						e.printStackTrace();
					}
					CallbackUtil.loginSuccess(activity, openId, null, "ribao", callBack);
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
					// Code 1 tells the game the account switch finished.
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
	class SamsungDynamicParams implements DynamicParamsProvider {

		@Override
		public int getServerId() {
			return 0;
		}

		@Override
		public String getRoleName() {
			return SamsungSdkAdapter.this.channel;
		}

		@Override
		public String createNewOrderId() {
			return null;
		}

		@Override
		public String getExtension1() {
			return null;
		}

		@Override
		public String getExtension2() {
			return null;
		}

	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}
}
