/*
 * Adapts LenovoGameApi to the ChannelSdk interface. init stores the activity and callback and
 * reports success at once. login, pay and exit start LenovoGameApi calls whose results come back
 * through LenovoLoginCallback, LenovoPayCallback and LenovoExitCallback. These callbacks read
 * mActivity and mCallBack from this instance, so init must run first. Extended data is reported on
 * a separate thread and timed from the static loginTime that login sets.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lenovo.lsf.gamesdk.GamePayRequest;
import com.lenovo.lsf.gamesdk.LenovoGameApi;

/** 联想 CommonSdk **/
public class LenovoSdk implements ChannelSdk {

	Activity mActivity;
	public static String channelName = "lenovo";
	CommonSdkCallBack mCallBack;
	/**
	 * Wall-clock milliseconds of the last login call; static, so it is shared across instances,
	 * and LenovoReportThread reads it.
	 */
	static long loginTime = 0;

	/**
	 * The default Handler constructor binds this to the Looper of the thread constructing the SDK
	 * object, so that thread must have one; exit results are delivered on it.
	 */
	Handler exitHandler = new LenovoExitHandler(this);

	@Override
	public void init(Activity activity, CommonSdkInitInfo sdkInfo,
			CommonSdkCallBack callBack) {
		mActivity = activity;
		mCallBack = callBack;
		LenovoGameApi.doInit(activity, PhoneInfoUtil.getAppidLenovo(activity) + "");
		// 直接返回初始化成功
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		mActivity = activity;
		// The time is stamped before the login request, so extended-data reports measure time from
		// this point.
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LenovoGameApi.doAutoLogin(activity, new LenovoLoginCallback(this,activity));
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		mActivity = activity;
		login(activity, loginInfo);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		mActivity = activity;
		// mActivity must be set before requestPay, because doPay is given mActivity, not the
		// activity argument.
		requestPay(activity, chargeInfo);
	}

	/**
	 * The product id must parse as an integer. A value such as "abc" throws NumberFormatException
	 * already in the log line, before any parameter is added. The catch then shows an error toast
	 * on the UI thread, no payment starts and no pay result is sent.
	 */
	protected void requestPay(Activity activity,
			CommonSdkChargeInfo chargeInfo) {
		GamePayRequest mGamePayRequest = new GamePayRequest();
		try {
			Log.i("commonsdk", "chargeInfo.getProductId() = " + chargeInfo.getProductId());
			LogUtil
					.log("Constants.NOTIFY_URL_LENOVO---http://netgame.sdk.example/platform_api/lenovo_notify.php   PhoneInfoUtil.getAppidLenovo(context)----"
							+ PhoneInfoUtil.getAppidLenovo(activity)
							+ "--Integer.valueOf(chargeInfo.getProductId())--"
							+ Integer.valueOf(chargeInfo.getProductId())
							+ "---chargeInfo.getOrderId()---"
							+ chargeInfo.getOrderId());
			mGamePayRequest.addParam("notifyurl", "");
			mGamePayRequest.addParam("appid",
					PhoneInfoUtil.getAppidLenovo(activity));// 联想分配的appid
			mGamePayRequest.addParam("waresid",
					Integer.valueOf(chargeInfo.getProductId()));
			// int (必填), 商品编号
			mGamePayRequest.addParam("exorderno", chargeInfo.getOrderId());
			// string（必填），订单编号
			mGamePayRequest.addParam("price", chargeInfo.getAmount());
			// 价格
			mGamePayRequest.addParam("cpprivateinfo", "none");
			// 开发者私有信息
			LenovoGameApi.doPay(mActivity,
					PhoneInfoUtil.getAppkey(mActivity), mGamePayRequest, new LenovoPayCallback(this));
		} catch (Exception e) {
			activity.runOnUiThread(new PayErrorTask(this));
			e.printStackTrace();
		}
	}

	@Override
	public boolean getAdult(Activity activity) {
		mActivity = activity;
		return false;
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		mActivity = activity;
		return false;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		new Thread(new LenovoReportThread(this,activity,extendData)).start();
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {}

	@Override
	public void setDebugMode(boolean debug) {
		
	}
	@Override
	public void release(Activity activity) {
		
	}
	
	/**
	 * Returns true at once; the game learns the outcome only through LenovoExitCallback and
	 * exitHandler, and only on success.
	 */
	@Override
	public boolean exit(Activity activity) {
		mActivity = activity;
		LenovoGameApi.doQuit(activity, new LenovoExitCallback(
				this));
		return true;
	}

	/**
	 * Reports login failure with code -1 to the callback saved in init.
	 */
	void notifyLoginFailed() {
		CallbackUtil
				.loginFailed(mActivity, mCallBack, -1);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}
}
