package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.main.YaYaWan;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.main.YayaWan;

/**
 * 丫丫玩渠道
 */
public class YayawanSdkImpl implements ChannelSdk {
	Activity activity;
	CommonSdkCallBack callback;
	/** 登录用户的uid */
	String orderId;
	static long loginTime = 0;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callback) {
		this.activity = activity;
		this.callback = callback;
		YaYaWan.getInstance().init(activity);
		callback.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		YayaWan.login(activity, new YayaWanLoginListener(this, activity));
	}

	void reportLoginResult(int code) {
		CallbackUtil.loginFailed(activity, callback, code);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		Order order = new Order();
		order.id = chargeInfo.getOrderId();
		order.goods = chargeInfo.getProductName();
		order.money = (long) chargeInfo.getAmount();
		order.ext = chargeInfo.getCallBackInfo();
		YayaWan.payment(activity, order, new YayaWanPayListener(this));
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		YaYaWan.getInstance().exit(activity, new YayaWanExitListener(this));
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		login(activity, loginInfo);
	}

	@Override
	public boolean showAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean visible) {
	}

	@Override
	public void release(Activity activity) {
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		new Thread(new YayaWanReportTask(this, extendData, activity)).start();
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}
}
