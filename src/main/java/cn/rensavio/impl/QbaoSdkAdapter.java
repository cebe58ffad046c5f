package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.online.HiPlatform;
import com.hiyou.game.sdk.api.online.OnlineConfig;
import com.qbao.sdk.api.QbaoSdk;

/**
 * 钱宝渠道：登录、充值、切换账号走平台SDK(HiPlatform)，退出走钱宝SDK
 */
public class QbaoSdkAdapter implements ChannelSdk {

	Activity activity;
	CommonSdkCallBack callBack;
	static String uid;
	static long loginStartMillis = 0;
	private QbaoExitListener exitListener;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		exitListener = new QbaoExitListener(this);
		OnlineConfig config = new OnlineConfig();
		// 横屏传0，竖屏传1
		config.setActivityOrientation(initInfo.isLandScape() ? 0 : 1);
		HiPlatform.init(activity, config, exitListener.new ExitEventListener(activity),
				exitListener.new ExitDynamicParams());
		this.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartMillis = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		HiPlatform.enterGame(activity);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		HiPlatform.enterRechargeCenter(activity, chargeInfo.getAmount() / 100);
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		QbaoSdk.exit(activity, exitListener);
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean isDebug) {
		LogUtil.debug = isDebug;
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		HiPlatform.changeAccount(activity);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
		this.activity = activity;
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		if (!TextUtils.isEmpty(uid)) {
			new Thread(new QbaoLoginTask(this, activity, extendData)).start();
		}
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}
}
