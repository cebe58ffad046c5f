/*
 * Bridges the common channel interface to ChangMengPlatform, a singleton reached with
 * getInstance(). init reads a channel id from the channel.txt asset and passes it to the platform
 * together with a ChangMengCallbackListener built around this object, while login, relogin, logout
 * and pay only forward requests. The static loginTime and channelConfig are shared state. The
 * static report methods forward role creation and level-up events without needing an instance.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.text.TextUtils;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

public class ChangMengSdkImpl implements ChannelSdk {
	static String channelConfig;
	static long loginTime = 0;
	Activity activity;
	CommonSdkCallBack callBack;
	String channelId;
	String extraInfo;

	private final String channelName;

	public ChangMengSdkImpl() {
		this.channelName = "cm";
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		try {
			InputStreamReader inputReader = new InputStreamReader(
					this.activity.getResources().getAssets()
							.open("channel.txt"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			// All lines are joined with no separator, so a file holding ab and cd on two lines
			// yields abcd.
			String line = "";
			String result = "";
			while ((line = bufReader.readLine()) != null) {
				result += line;
			}
			// An empty file leaves channelId unchanged, and a missing file is ignored silently; in
			// both cases init still goes ahead with whatever channelId holds.
			if (!result.equals("")) {
				channelId = result;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}

		ChangMengPlatform.getInstance().setDebug(false);
		ChangMengPlatform.getInstance().init(activity, channelId, new ChangMengCallbackListener(this));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Recorded before the login request; it is static so it can be read without an instance.
		loginTime = System.currentTimeMillis();
		ChangMengPlatform.getInstance().Login();
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo data) {
		this.activity = activity;
		String param = PhoneInfoUtil.getAppName(activity);/*  游戏名称或者谷歌上架时返回的包名 */
		String productId = data.getProductName();  //计费点
		// The amount divided by 100 is multiplied by the rate before the name is appended, so 600
		// at rate 10 puts 60 in front of the product name.
		String productDesc = data.getAmount() / 100 * data.getRate() + data.getProductName();/*  计费点描述 */
		// Empty-string concatenation turns the divided amount into the string ThirdPay takes, so
		// 600 becomes 6 before conversion.
		String amout = (data.getAmount() / 100) + ""; /*  交易金额  */
		String orderId = data.getOrderId();    //订单号
		String reserved = data.getCallBackInfo(); /*  flag 后续返回使用，  */
		ChangMengPlatform.getInstance().ThirdPay(param, productId, productDesc, amout, orderId, reserved);
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// Returns false without calling the platform.
		return false;
	}

	@Override
	public boolean getAdult(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setDebugMode(boolean flag) {
	}

	@Override
	public void relogin(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		ChangMengPlatform.getInstance().Logout();/* switch login注销当前登陆 */
		login(activity, loginInfo);
	}


	@Override
	public boolean showAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void setFloatVisible(Activity activity, boolean flag) {
		this.activity = activity;
	}

	@Override
	public void release(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		// Stats are sent on a background thread, and only when channelConfig holds text.
		if (!TextUtils.isEmpty(channelConfig)) {
			new Thread(new LoginStatsTask(this, activity, extendData))
					.start();
		}
	}

	@Override
	public boolean logout(Activity activity) {
		/* switch quit 切出或者退出游戏 */
		ChangMengPlatform.getInstance().Logout();
		return true;
	}

	@Override
	public String createOrder(CommonSdkChargeInfo data, Activity activity) {
		return null;
	}

	/**
	 * Static, so callers can report a new role's name without an instance.
	 */
	public static void reportRoleCreate(Activity acticity, CommonSdkExtendData extendData) {
		// CreateRoleRecord 创建角色调用
		String PlayerName = extendData.getRoleName();
		ChangMengPlatform.getInstance().CreateRoleRecord(PlayerName);
	}

	/**
	 * Forwards the role level string unchanged to the platform's level-up record.
	 */
	public static void reportLevelUp(Activity activity, CommonSdkExtendData extendData) {
		// 角色升级调用 RoleLevelUpgradeRecord
		String level = extendData.getRoleLevel();
		ChangMengPlatform.getInstance().RoleLevelUpgradeRecord(level);
	}

}
