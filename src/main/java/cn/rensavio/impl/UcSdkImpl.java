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
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.uc.gamesdk.UCGameSdk;
import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.open.OrderInfo;
import cn.uc.gamesdk.param.SDKParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UC(九游)渠道，结果由UcEventReceiver按事件回调；WandouSdk只改渠道名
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
		UCGameSdk.defaultSdk().registerSDKEventReceiver(new UcEventReceiver(this));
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

	static class UcEventReceiver extends SDKEventReceiver {
	    final UcSdkImpl sdk;

	    @Subscribe(event=1)
	    private void onInitSucc() {
	        LogUtil.log("onInitSucc  \u521d\u59cb\u5316\u6210\u529f");
	        sdk.callBack.initOnFinish("\u521d\u59cb\u5316\u6210\u529f", 0);
	    }

	    @Subscribe(event=2)
	    private void onInitFailed(String string2) {
	        LogUtil.log("onInitFailed  \u521d\u59cb\u5316\u5931\u8d25 msg=" + string2);
	        this.sdk.callBack.initOnFinish("\u521d\u59cb\u5316\u5931\u8d25", -1);
	    }

	    @Subscribe(event=4)
	    private void onLoginSucc(String string2) {
	        LogUtil.log("onLoginSucc  \u767b\u5f55\u6210\u529f");
	        JSONObject jSONObject = new JSONObject();
	        try {
	            jSONObject.put("sid", string2);
	            jSONObject.put("cpId", PhoneInfoUtil.getCPID(this.sdk.activity));
	            jSONObject.put("gameId", PhoneInfoUtil.getAppId(this.sdk.activity));
	            jSONObject.put("channelId", "0");
	            jSONObject.put("serverId", PhoneInfoUtil.getServiceID(this.sdk.activity));
	            if (UcSdkImpl.channel.equals("wandou")) {
	                jSONObject.put("platform_api_version", "2");
	            }
	            jSONObject.put("channel", UcSdkImpl.channel);
	            jSONObject.put("game_id", PhoneInfoUtil.getGameId(this.sdk.activity));
	            CommonBackLoginInfo.getInstance().setSessionData(jSONObject);
	            CommonBackLoginInfo.getInstance().hasCheck = true;
	            CallbackUtil.loginSuccess(this.sdk.activity, "", "", UcSdkImpl.channel, this.sdk.callBack);
	            return;
	        }
	        catch (JSONException jSONException) {
	            jSONException.printStackTrace();
	            return;
	        }
	    }

	    @Subscribe(event=5)
	    private void onLoginFailed(String string2) {
	        LogUtil.log("onLoginFailed  \u767b\u5f55\u5931\u8d25");
	        CallbackUtil.loginFailed(this.sdk.activity, this.sdk.callBack, -1);
	    }

	    @Subscribe(event=13)
	    private void onLogoutSucc() {
	        // a pending account switch logs in again; otherwise the game is told the user changed
	        if (this.sdk.logoutPending) {
	            this.sdk.logoutPending = false;
	            LogUtil.log("\u8c03\u7528\u5207\u6362\u8d26\u53f7");
	            this.sdk.login(this.sdk.activity, (CommonSdkLoginInfo) null);
	            return;
	        }
	        LogUtil.log("\u901a\u77e5\u5207\u6362\u8d26\u53f7");
	        this.sdk.callBack.ReloginOnFinish("\u7528\u6237\u5207\u6362\u8d26\u53f7", 0);
	    }

	    @Subscribe(event=14)
	    private void onLogoutFailed() {
	        this.sdk.callBack.logoutOnFinish("\u6ce8\u9500\u5931\u8d25", -2);
	    }

	    @Subscribe(event=15)
	    private void onExit(String string2) {
	        this.sdk.callBack.exitViewOnFinish("\u9000\u51fa\u6210\u529f", 0);
	    }

	    @Subscribe(event=16)
	    private void onExitCanceled(String string2) {
	        this.sdk.callBack.exitViewOnFinish("\u9000\u51fa\u5931\u8d25", -2);
	    }

	    @Subscribe(event=7)
	    private void onCreateOrderSucc(OrderInfo orderInfo) {
	        LogUtil.log(UcSdkImpl.channel + " onCreateOrderSucc");
	        if (orderInfo != null) {
	            String string2 = String.format("'orderId':'%s'", orderInfo.getOrderId());
	            String string3 = String.format("'orderAmount':'%s'", Float.valueOf(orderInfo.getOrderAmount()));
	            String string4 = String.format("'payWay':'%s'", orderInfo.getPayWay());
	            String string5 = String.format("'payWayName':'%s'", orderInfo.getPayWayName());
	            LogUtil.log(UcSdkImpl.channel + " create order: " + (string2 + string3 + string4 + string5));
	            return;
	        }
	        LogUtil.log(UcSdkImpl.channel + " create order: is null");
	    }

	    @Subscribe(event=8)
	    private void onPayUserExit(OrderInfo orderInfo) {
	        LogUtil.log(UcSdkImpl.channel + " onPayUserExit");
	        if (orderInfo != null) {
	            String string2 = String.format("'orderId':'%s'", orderInfo.getOrderId());
	            String string3 = String.format("'orderAmount':'%s'", Float.valueOf(orderInfo.getOrderAmount()));
	            String string4 = String.format("'payWay':'%s'", orderInfo.getPayWay());
	            String string5 = String.format("'payWayName':'%s'", orderInfo.getPayWayName());
	            LogUtil.log(UcSdkImpl.channel + " create order: " + (string2 + string3 + string4 + string5));
	            return;
	        }
	    }

	    UcEventReceiver(UcSdkImpl ucSdkImpl) {
	        this.sdk = ucSdkImpl;
	    }
	}
}
