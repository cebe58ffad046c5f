/*
 * Adapts the common ChannelSdk interface to the XDwan game SDK. init, login and pay each pass the
 * Activity and a callback object to the SDK singleton, and those callback objects report back
 * through the stored callBack. The activity and callBack fields are shared across calls, and init
 * must run first so that pay and the callbacks have a callBack to notify. submitExtendData reports
 * on a separate thread, and several methods simply return false or null.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.PaymentInfo;

public class XDwanSdkAdapter implements ChannelSdk {

	Activity activity;

    public static String loginToken = "";

	CommonSdkCallBack callBack;
    /**
     * Set on each login call. It is static, so every adapter instance shares it.
     */
    static long lastLoginTime = 0;

    private final String channelName = "youle";

	@Override
	public void init(Activity activity, CommonSdkInitInfo sdkInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
        this.callBack = callBack;

        // 17: 横屏, 18: 竖屏
        int orientation = sdkInfo.isLandScape() ? 17 : 18;
        XDwanGameSdk.getInstance(activity).initSdk(activity, orientation, new XDwanInitCallback(this, callBack));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
        lastLoginTime = System.currentTimeMillis();

        XDwanGameSdk.getInstance(activity).showLogin(activity, new XDwanLoginCallback(this));
	}

	/**
	 * Every code passed here is reported as a login failure through CallbackUtil.loginFailed.
	 */
	void notifyLoginResult(int code) {
		CallbackUtil.loginFailed(activity, callBack, code);
	}


	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		// relogin repeats the login flow, so it also resets lastLoginTime.
		login(activity, loginInfo);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}
	

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}


	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		PaymentInfo payInfo = new PaymentInfo();
        // A non-numeric server id or role level makes Integer.valueOf throw. The catch turns that
        // into a charge failure with code -1, and the pay screen is not shown.
        try{

            payInfo.setServerId(Integer.valueOf(chargeInfo.getServerId()));
            payInfo.setGameRole(chargeInfo.getRoleName());
            payInfo.setRoleLevel(Integer.valueOf(chargeInfo.getRoleLevel()));
            payInfo.setExtraInfo(chargeInfo.getCallBackInfo());
            // The amount is divided by 100 before it is sent to the SDK as a string.
            payInfo.setAmount(String.valueOf( chargeInfo.getAmount() / 100 ));

            XDwanGameSdk.getInstance(activity).showPay(activity, payInfo, new XDwanPayCallback(this));

        }catch (Exception e){
            e.printStackTrace();
            LogUtil.log(e.getMessage());
            callBack.chargeOnFinish("参数转换出错", -1);
        }
	}


	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
	}

	@Override
	public void release(Activity activity) {
		
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {

        // Each call starts a new thread, so reporting never runs on the caller's thread. Here
        // XDwanSdkAdapter.this is the same object as this.
        new Thread(new XDwanExtendDataRunnable(XDwanSdkAdapter.this, activity, extendData)).start();
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isSwitch) {
	}
}
