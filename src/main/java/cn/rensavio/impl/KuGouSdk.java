/*
 * Connects the game's common channel-SDK interface to the KGPlatform online SDK. init builds the
 * platform config from stored merchant data, registers an EventListener and must run first,
 * because it is the only place callBack is set. Login, account-switch and payment results arrive
 * later in that listener, not as return values. The listener fills the shared user, the static
 * openId and the CommonBackLoginInfo session, and then reports through CallbackUtil. Each public
 * method first records the passed activity, which later platform calls and callbacks then use.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.KGPayInfo;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;
import com.kugou.game.sdk.api.online.OnlineConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class KuGouSdk implements ChannelSdk {
	Activity activity;
	String appKey; 
	int merchantId;
	int appId;
	private final String channel = "kugou";
	/**
	 * Stays empty until a login or account-switch event sets it; submitExtendData drops data while
	 * it is empty.
	 */
	static String openId = ""; //用户登录的openId
	static long startTime = 0;
	/**
	 * Set only in init; notifyChargeFinished and the listener dereference it, so events before
	 * init would fail.
	 */
	CommonSdkCallBack callBack;
	/**
	 * Latest platform user from login or account-switch events; release falls back to an empty
	 * nickname while it is null.
	 */
	User user;
	
	@Override
	public void init(Activity activity, CommonSdkInitInfo infoParas, final CommonSdkCallBack cb) {
		this.activity = activity;
		this.callBack = cb;
		
		OnlineConfig config = new OnlineConfig();
		// 设置商户信息
		appId = PhoneInfoUtil.getAppId(activity); // 提供分配的应用ID
		appKey = PhoneInfoUtil.getAppkey(activity); // 提供分配的应用Key
		// Expects at least three entries: merchant id, game id and code; the first two must parse
		// as integers or init throws NumberFormatException.
		String[] x = PhoneInfoUtil.getChargeKeyId2(activity);
		merchantId = Integer.parseInt(x[0]); // 提供商户编号
		int gameId = Integer.parseInt(x[1]);// 提供分配的游戏编号
		String code = x[2];// 提供签名校验码
		config.setMerchantId(merchantId);
		config.setAppId(appId);
		config.setAppKey(appKey);
		config.setGameId(gameId);
		config.setNeedRestartWhenAccountChanged(false);
		config.setCode(code);
		//screenOrientation设置Activity横屏或者竖屏，参数“0”表示横屏，参数“1”表示竖屏。
		if (infoParas.isLandScape()) {
			config.setActivityOrientation(0);
		} else {
			config.setActivityOrientation(1);
		}
		EventListener l = new EventListener(this.activity);
		KGPlatform.init(this.activity, config, l);
		KGPlatform.setDebugMode(false);
		// Success code 0 is reported as soon as KGPlatform.init returns, without waiting for any
		// platform event.
		callBack.initOnFinish("初始化成功", 0);
	} 

	@Override
	public void login(Activity activity, CommonSdkLoginInfo infoParas) {
		this.activity = activity;
		// The login outcome is not returned here; it comes back through EventListener codes 1 and
		// 2.
		startTime = System.currentTimeMillis();
		KGPlatform.enterGame(this.activity);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		// A null or empty server id, role name or order id only logs and returns, so the caller
		// receives no charge callback.
		if(chargeInfo.getServerId()==null||chargeInfo.getServerId().equals("")||
				chargeInfo.getRoleName()==null||chargeInfo.getRoleName().equals("")||
				chargeInfo.getOrderId()==null||chargeInfo.getOrderId().equals("")){
			LogUtil.log("charge 充值参数错误");
			return;
		}
		
		String gameId = PhoneInfoUtil.getGameId(activity);
		int serverId = 0;
		// For game id "135" only the part after the first underscore is used, e.g. "s_12" gives
		// 12; such ids must contain an underscore followed by digits.
		if(gameId.equals("135")){//特殊处理，serverId这里只要下划线后面的
			String serverId_ = chargeInfo.getServerId().split("_")[1];
			serverId = Integer.parseInt(serverId_);
		}else{
			serverId = Integer.parseInt(chargeInfo.getServerId());
		}
		//订单信息的封装
		KGPayInfo kgPayInfo = new KGPayInfo();
		kgPayInfo.setOrderId(chargeInfo.getOrderId());//商户订单号（CP订单号）
		kgPayInfo.setServerId(serverId);//区服信息（整型）
		kgPayInfo.setRoleName(chargeInfo.getRoleName());//角色信息
		// The same callback info goes into both extension fields.
		kgPayInfo.setExtension1(chargeInfo.getCallBackInfo());
		kgPayInfo.setExtension2(chargeInfo.getCallBackInfo());

		LogUtil.log("chargeInfo.amount = " + chargeInfo.getAmount());
		// The amount is passed divided by 100; when that quotient is not positive, the overload
		// without an amount is used instead.
		if(chargeInfo.getAmount()!=0 && chargeInfo.getAmount()/100>0){
			KGPlatform.enterRechargeCenter(activity, kgPayInfo, chargeInfo.getAmount()/100);
		}else{
			KGPlatform.enterRechargeCenter(activity, kgPayInfo);
		}
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Reports false and does nothing else with the platform.
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean islog) {
		if(islog){
			LogUtil.debug = true;
		}else{
			LogUtil.debug = false;
		}
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo infoParas) {
		this.activity = activity;
		// Reruns the normal login flow, so the result again arrives through the listener.
		login(activity, infoParas);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean b) {
		this.activity = activity;
	}


	@Override
	public void release(Activity activity) {
		this.activity = activity;
		// The toolbar shown on login is recycled before the exit flow starts.
		KGPlatform.recycleToolBar(this.activity);
		String info = user != null ? user.getNickName() : "";
		
		// Exit handling is passed to KuGouExitListener, which receives this instance.
		KGPlatform.exitGame(this.activity, info, 1, new KuGouExitListener(this));
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		if(TextUtils.isEmpty(openId)){
			return;
		}
		// Runs on a new thread so the caller does not wait for the submission.
		new Thread(new KuGouExtendDataTask(this,extendData)).start();
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}
	void notifyLoginFailed() {
		// Login failures are reported with code -1.
		CallbackUtil.loginFailed(activity, callBack, -1);
	}
	protected void notifyChargeFinished() {
		CommonBackChargeInfo chargeInfo = new CommonBackChargeInfo();
		// Status 0 is sent whenever the platform signals that the recharge flow ended; no payment
		// result is read from the event.
		chargeInfo.statusCode = 0;
		chargeInfo.desc = "充值流程完成";
		callBack.chargeOnFinish(chargeInfo.toString(), chargeInfo.statusCode);
	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		// No order is created here; orders use the order id passed to pay.
		return null;
	}
	
	/**
	 * As an inner class it reads and writes the outer activity, user, openId and callBack;
	 * platform calls use the outer activity rather than the stored context.
	 */
	class EventListener implements OnPlatformEventListener {
		private Context context;

		public EventListener(Context context) {
			this.context = context;
		}

		@Override
		public void onEventOccur(int code, Bundle extraData) {
			switch (code) {
			case 1: // 登录成功
				// Stored on the outer field so that release and later events can reuse this user.
				user = (User) extraData.getSerializable("extra_user");
				// 显示欢迎对话框
				KGPlatform.showWelcomeDialog(activity);
				KGPlatform.showToolBar(activity);
				String info = user.getNickName();
				KGPlatform.sendEnterGameStatics(info,1,1);
				KGPlatform.notifyGameInfoChanged(info,2);
				
				openId = user.getOpenId();
				// The session carries merchant, app and token data for CommonBackLoginInfo; if any
				// put throws, the loginSuccess callback is skipped.
				JSONObject session = new JSONObject();
				try {
					session.put("MerchantId", merchantId);
					session.put("AppId", appId);
					session.put("OpenId", openId);
					session.put("UnixTime", user.getUnixTime());
					session.put("token", user.getToken());
					session.put("platform_api_version", "2");
					session.put("3KWAN_Appkey", appKey);
					session.put("channel", channel);
					session.put("game_id", PhoneInfoUtil.getGameId(activity));
					CommonBackLoginInfo.getInstance().setSessionData(session);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CallbackUtil.loginSuccess(activity, openId, info, channel,
							callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			case 2: // 登录失败
				String error = extraData.getString("extra_error_message");
				System.out.println("用户登入失败：" + error);
				notifyLoginFailed();
				break;
			case 3: // 切换账号成功
				LogUtil.log("切换账号成功");
				user = (User) extraData.getSerializable("extra_user");
				openId = user.getOpenId();
				KGPlatform.showWelcomeDialog(activity);
				KGPlatform.sendEnterGameStatics(user.getNickName(),1,1);
				// The relogin callback with code 4 fires before the shared login info and session
				// are rebuilt.
				callBack.ReloginOnFinish("切换账号成功", 4);
				
				CommonBackLoginInfo mCommonBackLoginInfo = CommonBackLoginInfo.getInstance();
				// Both userId and userName hold the openId.
				mCommonBackLoginInfo.userId = openId;
				mCommonBackLoginInfo.statusCode = 0;
				mCommonBackLoginInfo.isChangeUser = true;
				mCommonBackLoginInfo.userName = openId;
				mCommonBackLoginInfo.timestamp = System.currentTimeMillis()+"";
				JSONObject session2 = new JSONObject();
				try {
					session2.put("MerchantId", merchantId);
					session2.put("AppId", appId);
					session2.put("OpenId", openId);
					session2.put("UnixTime", user.getUnixTime());
					session2.put("token", user.getToken());
					session2.put("platform_api_version", "2");
					session2.put("3KWAN_Appkey", appKey);
					session2.put("channel", channel);
					session2.put("game_id", PhoneInfoUtil.getGameId(activity));
					CommonBackLoginInfo.getInstance().setSessionData(session2);
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Called even when building the session failed, so the shared info may still hold
				// the previous session.
				CallbackUtil.reloginSuccess(activity, mCommonBackLoginInfo, channel, callBack);
				break;
			case 4:
				Log.d("demo", "即将重启游戏");
				break;
			case 6: // 充值流程结束
				notifyChargeFinished();
				break;
			case 7:
				// This local variable shadows the outer user field, which stays unchanged.
				User user = KGPlatform.getCurrentUser();
				if (user != null) {

				}
				break;
			default:
				break;
			}
		}
	}
}
