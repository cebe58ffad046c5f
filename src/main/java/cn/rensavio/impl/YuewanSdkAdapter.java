/*
 * Bridges the common channel-SDK interface to the Yuewan YTSDKManager. init fetches the manager
 * and reports success with code 0 at once, and every later call that uses sdkManager depends on
 * init having run. Login and payment open the SDK's screens, with a YuewanLoginListener or a
 * YuewanPaymentListener built on this adapter. Extend data is reported on a background thread, and
 * only once username is set.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.SdkUtils;

import com.game.sdk.YTSDKManager;

/**
 * 描述: yuewan渠道实现类
 * 
 */
public class YuewanSdkAdapter implements ChannelSdk {
	/** 渠道标识 */
	protected String channel = "yuewan";
	/**
	 * Static, and this class never sets it; a null or empty value blocks extend-data reports.
	 */
	static String username;
	public YTSDKManager sdkManager;
	static long loginTime = 0;
	Activity activity;
	CommonSdkCallBack callBack;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack initCallBack) {
		this.activity = activity;
		this.callBack = initCallBack;
		sdkManager = YTSDKManager.getInstance(this.activity);
		// Success is reported without waiting for any SDK result.
		initCallBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// The login start time is kept in a static field shared by all instances.
		loginTime = System.currentTimeMillis();
		sdkManager.showLogin(this.activity, true, new YuewanLoginListener(this));

	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		login(activity, loginInfo);
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		chargeInfo.getProductName();
		String ext=SdkUtils.getDisplayName(chargeInfo);
		// The amount is divided by 100 before it is turned into a string; the role, server and
		// callback info pass through unchanged.
		sdkManager.showPay(activity, chargeInfo.getRoleId(),
				String.valueOf(chargeInfo.getAmount() / 100),
				chargeInfo.getServerId(), chargeInfo.getProductName(), ext,
				chargeInfo.getCallBackInfo(), new YuewanPaymentListener(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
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
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean isForeground) {
		this.activity = activity;
		if (isForeground) {
			// The float view is shown in the foreground and removed in the background.
			sdkManager.showFloatView();
		} else {
			sdkManager.removeFloatView();
		}
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
		sdkManager.recycle();
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// YuewanExtendDataTask runs on a new thread, so the caller is not blocked.
		if (!TextUtils.isEmpty(username)) {
			new Thread(new YuewanExtendDataTask(this, activity, data)).start();
		}
	}

}
