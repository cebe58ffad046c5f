/*
 * Adapts a channel's account and payment SDK to the common ChannelSdk interface. init keeps the
 * activity and callback in static fields and reads the app id, key and name from the phone info
 * helper. login and pay start the channel's sign-in and pay activities with request codes 1000 and
 * 2000. The host must forward activity results to the static onActivityResult, which turns each
 * response into a call on the stored callback. A static userId, set on successful sign-in, gates
 * extend-data reporting on a background thread.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.wpax.a.sdk.account.AccountCenter;
import cn.wpax.a.sdk.account.SignInRequest;
import cn.wpax.a.sdk.account.SignInResponse;
import cn.wpax.a.sdk.pay.PayCenter;
import cn.wpax.a.sdk.pay.PayRequest;
import cn.wpax.a.sdk.pay.PayResponse;

/**
 * WPAX 渠道。
 *
 */
public class WpaxChannel implements ChannelSdk {
	static long startTime = 0; // 记录开始时间，用于上报
	static String userId;// 记录用户id，用于上报

	private String appId = "";
	private String appKey = "";
	private String appName = "";
	private static String userName;
	private static Activity activity;
	/**
	 * Set only in init, so init must run before any login or pay result is handled.
	 */
	private static CommonSdkCallBack callBack;

	@Override
	public void init(final Activity context, CommonSdkInitInfo commonSdkInitInfo, CommonSdkCallBack CallBack) {

		activity = context;
		callBack = CallBack;
		// Read once here; login and pay pass these values to the channel requests as they are.
		appId =  PhoneInfoUtil.getAppIdSting(context);
		appKey =  PhoneInfoUtil.getAppkey(context);
		appName =  PhoneInfoUtil.getAppName(context);

		// Success with code 0 is reported at once, without waiting on the channel SDK.
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity context, CommonSdkLoginInfo CommonSdkLoginInfo) {

		activity = context;
		startTime = System.currentTimeMillis();
		SignInRequest request = new SignInRequest(appId, appKey,appName);

		// If no intent is built, nothing starts and no login callback fires.
		Intent intent = AccountCenter.buildSignInIntent(request, context);

		if (intent != null) {
			// Request code 1000 must match the check in onActivityResult.
			context.startActivityForResult(intent, 1000);
		}
	}

	/**
	 * Static so the host can forward results without this instance; it uses the static activity
	 * and callBack stored earlier.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		if (requestCode == 1000){
			SignInResponse signInResponse = AccountCenter.buildSignInResponse(resultCode, data);
			// Both an error and a user rejection report login failure with code -1.
			if (signInResponse.error == true){
				CallbackUtil.loginFailed(activity,callBack, -1);
			}else if (signInResponse.reject == true){
				CallbackUtil.loginFailed(activity,callBack, -1);
			}else{
				String.format("登录成功。用户ID：%s。访问令牌：%s",
						signInResponse.userId,
						signInResponse.accessToken);

				// Storing userId here enables submitExtendData for later calls.
				userId = signInResponse.userId;
				userName = signInResponse.username;
				CallbackUtil.loginSuccess(activity, userId, userName,
						"shxj", callBack);

			}
		}else if(requestCode == 2000){
			PayResponse payResponse = PayCenter.buildPayResponse(resultCode, data);

			// Comparing from the literal means a null status matches no branch. Success gives 0;
			// fail, pending and user_canceled all give -2; any other status sends no pay result.
			if( ("success").equals(payResponse.status)){
				String.format("支付成功！订单号：%s。流水号：%s",
						payResponse.orderNo,
						payResponse.tranId);
				CallbackUtil.notifyPayResult(callBack, 0);
			}
			else if (("fail").equals(payResponse.status)){
				String.format("支付失败！订单号：%s。流水号：%s",
						payResponse.orderNo,
						payResponse.tranId);
				CallbackUtil.notifyPayResult(callBack, -2);
			}
			else if (("pending").equals(payResponse.status)){
				String.format("支付结果不确定！订单号：%s。",
						payResponse.orderNo);
				CallbackUtil.notifyPayResult(callBack, -2);
			}
			else if (("user_canceled").equals(payResponse.status)){
				CallbackUtil.notifyPayResult(callBack, -2);
			}
		}
	}


	//创建订单号
	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity context) {
		return null;
	}

	@Override
	public void pay(final Activity context, CommonSdkChargeInfo commonSdkChargeInfo) {

		activity = context;
		// With integer values, amount 6, rate 10 and product name Gems give the subject 60Gems.
		String subject = commonSdkChargeInfo.getAmount()*commonSdkChargeInfo.getRate()
				+commonSdkChargeInfo.getProductName();
		long amount = commonSdkChargeInfo.getAmount();
		String attach = commonSdkChargeInfo.getCallBackInfo();



		PayRequest request = null;
		// An IllegalArgumentException from building the request or intent is caught, and no pay
		// result is sent.
		try {
			request = new PayRequest(appId, appKey, commonSdkChargeInfo.getOrderId(),
					subject, amount,
					"http://netgame.example/platform_api/shxj_notify.php", attach);
			Intent intent = PayCenter.buildPayIntent(request, context);
			if (intent != null) {
				// Request code 2000 must match the check in onActivityResult.
				context.startActivityForResult(intent, 2000);
			}
		} catch (IllegalArgumentException e) {
		}
	}

	@Override
	public boolean exit(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public boolean getAdult(Activity context) {
		activity = context;
		return false;
	}

	@Override
	public void setDebugMode(boolean debugMode) {

	}

	@Override
	public void relogin(Activity context, CommonSdkLoginInfo commonSdkLoginInfo) {
		activity = context;
		// Relogin just starts a new sign-in, resetting startTime.
		login(context, commonSdkLoginInfo);

	}

	@Override
	public boolean showAccountCenter(Activity context) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity context, boolean isVisible) {
		activity = context;
	}

	@Override
	public void release(Activity context) {

	}

	@Override
	public void submitExtendData(Activity context, CommonSdkExtendData commonSdkExtendData) {
		// Reporting runs only after a sign-in set userId; each call starts its own thread.
		if (!TextUtils.isEmpty(userId)) {
			Thread thread = new Thread(new LoginReportTask(this, context,
					commonSdkExtendData));
			thread.start();
		}
	}

	@Override
	public boolean logout(Activity context) {
		return false;
	}
}
