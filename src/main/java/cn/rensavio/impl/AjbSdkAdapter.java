/*
 * Adapts a common channel-SDK interface to the ajb game SDK. init registers a callback with
 * GameInterface. login and pay launch ajb activities for result, and the host activity must
 * forward those results to the static onActivityResult, which reports login and pay outcomes
 * through the stored callback. Activity and callback live in static fields shared by every
 * instance, so each entry method refreshes the activity, and results reach no one until init has
 * set the callback.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.SdkUtils;

import com.ajb.ajb_game_sdk_lib.SDKInitializer;
import com.ajb.ajb_game_sdk_lib.api.GameInterface;
import com.ajb.ajb_game_sdk_lib.constant.SdkConfig;
import com.ajb.ajb_game_sdk_lib.model.GameInitData;
import com.ajb.ajb_game_sdk_lib.model.GameUserData;
import com.ajb.game.sdk.AuthorizationActivity;
import com.ajb.game.sdk.pay.PayMentActivity;

/**
 * 
 * 
 *         描述: ajb sdk适配器
 * 
 */
public class AjbSdkAdapter implements ChannelSdk {
	/**
	 * Latest activity passed to any entry method; static so that the static onActivityResult and
	 * handleAuthResult can use it.
	 */
	private static Activity activity;
	/**
	 * Set only by init; receives every login and pay result, so it stays null if init never ran.
	 */
	private static CommonSdkCallBack callBack;
	/**
	 * Not assigned in this class; pay treats null as "user data not loaded yet".
	 */
	public static GameUserData userData;
	static long startTime = 0;
    GameInitData initData;
	String userId = null;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack initCallBack) {
		AjbSdkAdapter.activity = activity;
		AjbSdkAdapter.callBack = initCallBack;
		String flag = "";
		// A null initInfo fails with code -1 without contacting the SDK; initCallBack must be
		// non-null on both paths.
		if (initInfo == null) {
			flag = "初始化失败,CommonSdkInitInfo为空";
			initCallBack.initOnFinish(flag, -1);
		} else {
			GameInterface.initData(activity, new AjbInitCallback(this, initCallBack));
		}
	
	}
	
	/**
	 * Static and independent of init: it only hands the context to SDKInitializer.createInstance.
	 */
	public static void initSdk(Context ctx) {
		SDKInitializer.createInstance(ctx);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		AjbSdkAdapter.activity = activity;
		startTime = System.currentTimeMillis();
		// The result returns through onActivityResult under GAME_AUTHORIZATION_REQUEST, and only
		// if the host activity forwards it.
		Intent intent = new Intent(activity, AuthorizationActivity.class);
		activity.startActivityForResult(intent,
				SdkConfig.GAME_AUTHORIZATION_REQUEST);
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		AjbSdkAdapter.activity = activity;
		// Relogin repeats a plain login with no extra step.
		login(activity, loginInfo);

	}

	@Override
	public boolean logout(Activity activity) {
		AjbSdkAdapter.activity = activity;
		return false;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		AjbSdkAdapter.activity = activity;
		// Without cached user data, ajb user data is fetched first, and AjbUserDataCallback
		// receives the charge info.
		if (userData == null) {
			initUserAndPay(chargeInfo);
		} else {
			startPayActivity(chargeInfo);
		}
	}

	void startPayActivity(CommonSdkChargeInfo chargeInfo) {
		// The amount is divided by 100.0, so an amount of 1999 becomes a price of 19.99.
		float price = (float) SdkUtils.divide3(chargeInfo.getAmount(), 100.0);
		Intent intent = new Intent(activity, PayMentActivity.class);
		intent.putExtra("productName", "" + chargeInfo.getProductName());
		intent.putExtra("productPrice", price);
		// userData must be non-null here, since its wallet supplies the game currency.
		LogUtil.log("gameCurrency==" + userData.getWallet().getPresent_total());
		intent.putExtra("gameCurrency", userData.getWallet().getPresent_total());
		// The product id must be a numeric string, or Integer.parseInt throws
		// NumberFormatException.
		intent.putExtra("pid", Integer.parseInt(chargeInfo.getProductId()));
		intent.putExtra("userDefined", chargeInfo.getOrderId());
		intent.putExtra("activity_class", activity.getLocalClassName());
		// Request code 0 is the code onActivityResult treats as a pay result.
		activity.startActivityForResult(intent, 0);
	}

	private void initUserAndPay(final CommonSdkChargeInfo chargeInfo) {
		GameInterface.initUserData(activity, new AjbUserDataCallback(this, chargeInfo));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public boolean exit(Activity activity) {
		AjbSdkAdapter.activity = activity;
		return false;
	}

    @Override
    public boolean getAdult(Activity activity) {
        AjbSdkAdapter.activity = activity;
        return false;
    }

    @Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		AjbSdkAdapter.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isForeground) {
		AjbSdkAdapter.activity = activity;

	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// Submission runs on a new thread so the calling thread does not wait for it.
		new Thread(new AjbExtendDataTask(this, data, activity)).start();

	}

	@Override
	public void release(Activity activity) {
		AjbSdkAdapter.activity = activity;
		GameInterface.exit(activity, new AjbExitCallback(this));
	}

	/**
	 * The name argument is ignored; success is reported with the id, an empty token and channel
	 * "ajb".
	 */
	public static void handleAuthResult(String userid,String name,CommonSdkCallBack callBack) {
		CallbackUtil.loginSuccess(activity, userid, "", "ajb", callBack);
	}


	/**
	 * 处理授权页面和支付页面返回的结果
	 */
	public static void onActivityResult(int requestCode, int resultCode,Intent data){

		// The two request-code checks are independent, and each call evaluates both.
		if (requestCode == SdkConfig.GAME_AUTHORIZATION_REQUEST) {
			//ajb登录操作返回码
			if (resultCode == SdkConfig.GAME_AUTHORIZATION_RESULT_SUCCESS) {
				// Success is reported only for a non-zero id; a zero id produces no callback at
				// all.
				int dyid = GameInterface.getDyId(activity);
				if (dyid != 0) {
					CallbackUtil.loginSuccess(activity, dyid + "", "", "ajb", callBack);
				}
			} else if (resultCode == SdkConfig.GAME_SECONDARY_AUTHORIZATION_RESULT_SUCCESS) {
				int dyid = GameInterface.getDyId(activity);
				System.out.println("dyid==" + dyid);
				if (dyid != 0) {
					// Secondary authorization ends in the same loginSuccess call, routed through
					// handleAuthResult.
					handleAuthResult(dyid+"","", callBack);
				}
			} else if (resultCode == SdkConfig.GAME_AUTHORIZATION_RESULT_FAIL) {
				CallbackUtil.loginFailed(activity, callBack, -1);
			}
		}

		if (requestCode == 0) {
			// Anything other than resultCode 0 with non-null data reports pay failure -1.
			if (resultCode == 0 && data != null) {
				CallbackUtil.notifyPayResult(callBack, 0);
			} else {
				CallbackUtil.notifyPayResult(callBack, -1);
			}
		}

	}

}
