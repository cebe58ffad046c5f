package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.param.SDKParams;

/**
 * UC(九游)渠道，结果由CommonSdkImplUc$1按事件回调；WandouSdk只改渠道名
 */
public class UcSdkImpl implements ChannelSdk {
	static String channel;
	Activity activity;
	CommonSdkCallBack callBack;
	boolean logoutPending = false;
	static long loginTime = 0;

	public UcSdkImpl() {
		channel = "uc";
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		String[] keyId = PhoneInfoUtil.getKeyIdUC(activity);
		UCGameSdk.defaultSdk().registerSDKEventReceiver(new CommonSdkImplUc$1(this));
		SDKParams params = new SDKParams();
		params.put("gameId", keyId[0]);
		params.put("orientation", initInfo.isLandScape() ? "LANDSCAPE" : "PORTRAIT");
		UCGameSdk.defaultSdk().initSdk(activity, params);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		UCGameSdk.defaultSdk().login(activity, null);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		SDKParams params = new SDKParams();
		params.put("cpOrderId", chargeInfo.getOrderId());
		params.put("amount", chargeInfo.getAmount() / 100 + ".00");
		params.put("callbackInfo", chargeInfo.getCallBackInfo());
		UCGameSdk.defaultSdk().pay(activity, params);
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		UCGameSdk.defaultSdk().exit(activity, null);
		return true;
	}

	@Override
	public boolean getAdult(Activity activity) {
		return false;
	}

	@Override
	public void setDebugMode(boolean debug) {
	}

	/** 先注销，注销成功后重新登录 */
	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		logoutPending = true;
		UCGameSdk.defaultSdk().logout(activity, null);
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
	public void submitExtendData(final Activity activity, final CommonSdkExtendData extendData) {
		SDKParams params = new SDKParams();
		params.put("roleId", extendData.getRoleId());
		params.put("roleName", extendData.getRoleName());
		params.put("roleLevel", extendData.getRoleLevel());
		params.put("zoneId", extendData.getServceId());
		params.put("zoneName", extendData.getServceName());
		UCGameSdk.defaultSdk().submitRoleData(activity, params);
		new Thread(new Runnable() {
			public void run() {
				long time = System.currentTimeMillis() - loginTime;
				ExtendDataReporter.getInstance(activity).report(CommonBackLoginInfo.getInstance().userId,
						extendData, time / 1000 + "", channel);
				PhoneInfoUtil.isFirst = true;
			}
		}).start();
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		UCGameSdk.defaultSdk().logout(activity, null);
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}
}
