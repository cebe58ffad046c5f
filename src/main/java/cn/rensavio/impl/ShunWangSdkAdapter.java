package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.shunwang.sdk.game.SWGameSDK;
import com.shunwang.sdk.game.listener.OnLoginResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 顺网渠道（sw）：参数取自meta-data SHUNWANG_SITEID、SHUNWANG_GAMEID、SHUNWANG_MD5KEY、SHUNWANG_PSA */
public class ShunWangSdkAdapter implements ChannelSdk, OnLoginResponseListener {
	static String userId;
	static long loginStartTime = 0;
	CommonSdkCallBack callBack;
	Activity activity;
	private String[] shunWangData;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		shunWangData = PhoneInfoUtil.getShunWangData(activity);
		if (shunWangData == null) {
			callBack.initOnFinish("初始化失败,获取参数失败", -1);
			return;
		}
		SWGameSDK.init(activity, shunWangData[0], shunWangData[1], shunWangData[2], shunWangData[3]);
		callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		SWGameSDK.login(activity, this);
	}

	@Override
	public void onLoginSucceed(String guid, String accessToken) {
		userId = guid;
		JSONObject session = new JSONObject();
		try {
			session.put("guid", guid);
			session.put("access_token", accessToken);
			session.put("site_id", shunWangData[0]);
			session.put("channel", "sw");
			session.put("game_id", PhoneInfoUtil.getGameId(activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CommonBackLoginInfo.getInstance().setSessionData(session);
		CommonBackLoginInfo.getInstance().hasCheck = true;
		CallbackUtil.loginSuccess(activity, userId, userId, "sw", callBack);
	}

	@Override
	public void onLoginFailed(int errorCode) {
		CallbackUtil.loginFailed(activity, callBack, -1);
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		SWGameSDK.pay(activity, chargeInfo.getOrderId(), chargeInfo.getAmount() / 100, chargeInfo.getProductName(),
				new ShunwangPayListener(this));
	}

	@Override
	public boolean exit(Activity activity) {
		return false;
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
		if (!TextUtils.isEmpty(userId)) {
			new Thread(new LoginSubmitTask(this, activity, extendData)).start();
		}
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
