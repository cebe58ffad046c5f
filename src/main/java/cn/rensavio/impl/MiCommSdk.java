/*
 * Connects the common channel SDK interface to MiCommplatform. init reads the app id and key
 * through PhoneInfoUtil and initializes the platform. login and pay hand MiLoginListener and
 * MiPayListener to the platform. Those listeners post numeric codes to MiHandler, which turns them
 * into CommonSdkCallBack results. init must run before login or pay, because only init sets
 * callBack and appInfo, and the handler reads both when it reports results.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class MiCommSdk implements ChannelSdk {
	/**
	 * Holds the activity passed to the most recent call; MiHandler and onLoginFailed use it when
	 * reporting login results.
	 */
	Activity activity;
	MiAppInfo appInfo;
	/**
	 * Assigned only in init; TokenReceiver, MiHandler and onLoginFailed all report through it.
	 */
	CommonSdkCallBack callBack;
	private OnLoginProcessListener loginListener = new MiLoginListener(this);
	private OnPayProcessListener payListener = new MiPayListener(this);
	/**
	 * Built with Handler's no-argument constructor, so it binds to the Looper of the thread that
	 * constructs this object, and listener results are delivered on that thread.
	 */
	Handler handler = new MiHandler(this);
	/**
	 * Static and shared by all instances: MiLoginListener writes it on login code 0, and MiHandler
	 * reads it when handling message 10000.
	 */
	static MiAccountInfo accountInfo;
	static long loginStartTime = 0L;
	/**
	 * Each action is compared with the package name plus a fixed suffix, and both matching actions
	 * report logoutOnFinish with code 0. Any other action is ignored.
	 */
	class TokenReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					context.getPackageName() + ".com.immomo.com.TOKEN")) {
				System.out.println(context.getPackageName() + "TOKEN 过期，清空token====");
				callBack.logoutOnFinish("token过期", 0);
			} else if (intent.getAction().equals(
					context.getPackageName() + ".com.immomo.com.LOGOUT")) {
				System.out.println(context.getPackageName() + "注销账号，请重新回到登录页====");
				callBack.logoutOnFinish("注销成功",
						0);
			}
		}
	}
	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		// When the entrance page cannot open, a toast is shown instead; the method returns true in
		// both cases.
		if(MiCommplatform.getInstance().canOpenEntrancePage()) {
			Intent intent = new Intent();        
            intent.setAction("com.xiaomi.sdk.window.SHOW_ACTIVITY");     
            activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "入口不可用,请升级小米游戏安全插件到最新版本", Toast.LENGTH_SHORT).show();
		}
		return true;
	}
	@Override
	public void init(Activity act, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = act;
		this.callBack = callBack;
		appInfo = new MiAppInfo();
		// Index 0 is used as the app id and index 1 as the key; a null array ends init with code
		// -1 before MiCommplatform.Init is called.
		String[] mis = PhoneInfoUtil.getKeyIdMi(act);
		if (mis == null) {
			callBack.initOnFinish("初始化失败", -1);
			return;
		}
		appInfo.setAppId(mis[0]);
		appInfo.setAppKey(mis[1]);
		if (initInfo.isLandScape()) {
			appInfo.setOrientation(ScreenOrientation.horizontal);
		} else {
			appInfo.setOrientation(ScreenOrientation.vertical);
		}
		// 初始化SDK
		MiCommplatform.Init(act, appInfo);
		// Success is reported as soon as Init returns, without waiting on any platform callback.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(activity, loginInfo);
	}

	@Override
	public void submitExtendData(final Activity activity,
			final CommonSdkExtendData extendData) {
		// Runs the submission on a new thread so the calling thread is not blocked.
		new Thread(new MiLoginRunnable(this, activity, extendData))
				.start();
	}

	@Override
	public void release(Activity activity) {

	}

	@Override
	public boolean exit(Activity activity) {

		return false;
	}
	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}
	@Override
	public String createOrder(CommonSdkChargeInfo info, Activity activity) {
		return null;
	}
	@Override
	public void setFloatVisible(Activity activity, boolean hasFocus) {

	}

	@Override
	public void setDebugMode(boolean visibilty) {

	}
	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		LogUtil.log("登陆");
		PhoneInfoUtil.isFirst = true;
		loginStartTime=System.currentTimeMillis();
		// The result arrives later through loginListener, which forwards it to handler.
		MiCommplatform.getInstance().miLogin(activity, this.loginListener);

	}
	/**
	 * Called on the handler thread for messages 10000 and 20000, and directly on the listener's
	 * calling thread for unlisted login codes.
	 */
	void onLoginFailed() {
		CallbackUtil.loginFailed(this.activity, this.callBack, -1);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		MiBuyInfoOnline online = new MiBuyInfoOnline();
		online.setCpOrderId(chargeInfo.getOrderId());
		// cpUserInfo is set only when there is callback info; an empty or null value leaves it
		// unset.
		if(!TextUtils.isEmpty(chargeInfo.getCallBackInfo())) {
			online.setCpUserInfo(chargeInfo.getCallBackInfo());
		}
		// The amount is divided by 100 before it is sent, so an amount of 600 becomes 6.
		online.setMiBi(chargeInfo.getAmount() / 100);
		MiCommplatform.getInstance().miUniPayOnline(activity, online,
				buildPayParams(chargeInfo), this.payListener);
	}
	/**
	 * Copies role and server details into a Bundle under fixed keys; pay sends it alongside the
	 * order.
	 */
	protected Bundle buildPayParams(CommonSdkChargeInfo chargeInfo) {
		Bundle localBundle = new Bundle();
		localBundle.putString("balance", chargeInfo.getLastMoney());
		localBundle.putString("vip", chargeInfo.getVipLevel());
		localBundle.putString("lv", chargeInfo.getRoleLevel());
		localBundle.putString("partyName", chargeInfo.getSociaty());
		localBundle.putString("roleName", chargeInfo.getRoleName());
		localBundle.putString("roleId", chargeInfo.getRoleId());
		localBundle.putString("serverName", chargeInfo.getServerName());
		return localBundle;
	}
	
	

}
