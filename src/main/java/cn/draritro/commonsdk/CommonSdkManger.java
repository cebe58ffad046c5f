package cn.draritro.commonsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/** 统一SDK入口：按meta-data Platform创建渠道，把游戏的调用转给渠道 */
public class CommonSdkManger {
	private static CommonSdkManger instance;

	private ChannelSdk channelSdk;
	private CommonSdkCallBack callBack;
	private Activity activity;

	public static synchronized CommonSdkManger getInstance() {
		if (instance == null) {
			instance = new CommonSdkManger();
		}
		return instance;
	}

	public void initCommonSdk(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		String platform = PhoneInfoUtil.getPlatform(activity);
		try {
			channelSdk = (ChannelSdk) Class.forName(platform).newInstance();
		} catch (Exception e) {
			LogUtil.log("渠道不存在: " + platform);
			channelSdk = null;
			callBack.initOnFinish("初始化失败,渠道不存在: " + platform, -1);
			return;
		}
		channelSdk.init(activity, initInfo, callBack);
	}

	public void showLoginView(Activity activity, CommonSdkLoginInfo loginInfo) {
		channelSdk.login(activity, loginInfo);
	}

	public void showReLogionView(Activity activity, CommonSdkLoginInfo loginInfo) {
		channelSdk.relogin(activity, loginInfo);
	}

	/** 先注销渠道账号，结果由logoutOnFinish回调 */
	public void showReLoginBefore(Activity activity) {
		channelSdk.logout(activity);
	}

	/** 先由渠道向平台下单（网络请求，不在主线程），下单成功再调起渠道支付 */
	public void showChargeView(final Activity activity, final CommonSdkChargeInfo chargeInfo) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String order = channelSdk.createOrder(chargeInfo, activity);
				if (order == null && chargeInfo.getOrderId() == null) {
					createOrder(activity, chargeInfo);
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						if ("null".equals(order)) {
							callBack.chargeOnFinish("请先登录", -1);
						} else if (!chargeInfo.isState()) {
							callBack.chargeOnFinish(chargeInfo.getMsg() == null ? "下单失败" : chargeInfo.getMsg(), -1);
						} else {
							channelSdk.pay(activity, chargeInfo);
						}
					}
				});
			}
		}).start();
	}

	/** 渠道没有向平台下单时由统一SDK下单，订单号与状态写回chargeInfo */
	private void createOrder(Activity activity, CommonSdkChargeInfo chargeInfo) {
		if (chargeInfo.getUid() == null) {
			chargeInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		}
		try {
			JSONObject json = new JSONObject(ExtendDataReporter.getInstance(activity).createOrder(null, chargeInfo));
			chargeInfo.setState(json.optInt("code", -1) == 0);
			chargeInfo.setOrderId(json.optString("order_id", null));
			chargeInfo.setMsg(json.optString("msg"));
		} catch (JSONException e) {
			chargeInfo.setState(false);
		}
	}

	/** 渠道有退出界面时由渠道回调exitViewOnFinish，否则直接退出游戏 */
	public void ShowExitView(Activity activity) {
		if (!channelSdk.exit(activity)) {
			callBack.exitViewOnFinish("游戏退出", 0);
		}
	}

	/** 退出统一由ShowExitView处理 */
	public boolean hasExitView(Context context) {
		return channelSdk != null;
	}

	public void controlFlowView(Activity activity, boolean show) {
		channelSdk.setFloatVisible(activity, show);
	}

	public void DoRelease(Activity activity) {
		channelSdk.release(activity);
	}

	public void onStop(Activity activity) {
		callHook("onStop", new Class<?>[] { Activity.class }, activity);
	}

	public void onRestart() {
		callHook("onRestart", new Class<?>[] { Activity.class }, activity);
	}

	public void onNewIntent(Intent intent) {
		callHook("onNewIntent", new Class<?>[] { Intent.class }, intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		callHook("onActivityResult", new Class<?>[] { int.class, int.class, Intent.class }, requestCode, resultCode, data);
	}

	public void onWindowFocusChange() {
		callHook("onWindowFocusChange", new Class<?>[0]);
	}

	public void sendExtendData(Activity activity, CommonSdkExtendData extendData) {
		channelSdk.submitExtendData(activity, extendData);
	}

	public void sendExtendDataRoleCreate(Activity activity, CommonSdkExtendData extendData) {
		callHook("reportRoleCreate", new Class<?>[] { Activity.class, CommonSdkExtendData.class }, activity, extendData);
	}

	public void sendExtendDataRoleLevelUpdate(Activity activity, CommonSdkExtendData extendData) {
		callHook("reportLevelUp", new Class<?>[] { Activity.class, CommonSdkExtendData.class }, activity, extendData);
	}

	public int getPlatformChanleId(Context context) {
		return PhoneInfoUtil.getplatformChanleId(context);
	}

	public String getKKKChanleId(Context context) {
		return PhoneInfoUtil.getKKKChanleId(context);
	}

	/** 调用渠道类的静态回调（生命周期、创建角色、角色升级），渠道没有时忽略 */
	private void callHook(String name, Class<?>[] types, Object... args) {
		if (channelSdk == null) {
			return;
		}
		try {
			Method method = channelSdk.getClass().getMethod(name, types);
			if (Modifier.isStatic(method.getModifiers())) {
				method.invoke(null, args);
			}
		} catch (NoSuchMethodException e) {
			LogUtil.log(name + " not supported");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
